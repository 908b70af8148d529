/*
 * Tracks the users in a shared session and who follows whom, holding reactive maps that other
 * components can view. registerUser adds a user with a color bucket and a properties object, and
 * ties its cleanup to the given lifetime; when that ends, the user and every follow link to or
 * from it are removed. registerFollower and unregisterFollower edit the follower map, with a
 * one-step redirect when the target already follows someone, and the isFollowing family answers
 * queries from that map. Methods that register, remove or look up users first call
 * assertIsDispatchThread, which subclasses supply. Assert and log text comes from decodeString,
 * which reads a table filled at class load and caches each result.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.cwm.plugin.common.users.ConnectableUser
import com.intellij.openapi.components.serviceNotFoundError
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rdserver.BackendUserSettings

/**
 * The constructor lifetime bounds the mirroring set up in init, while each user's own entries are
 * bounded by the lifetime passed to registerUser.
 */
abstract class FollowMeManager(private val lifetime: Lifetime) {
    private var nextId: Int = 0
    private val myUsers = ViewableMap<ClientId, RdUserModel>()
    private val myUserProperties = ViewableMap<RdUserId, RdUserProperties>()
    /**
     * Key is the follower and value is the user being followed, so a client follows at most one
     * user while many clients may follow the same one.
     */
    private val myFollowers = ViewableMap<ClientId, ClientId>()
    private val myConnectableUsers = ViewableMap<ClientId, ConnectableUser>()
    val telephonyUsersCounter: OptProperty<Int> = OptProperty(0)

    // Color buckets that are busy at the moment.
    // If some user exits, then his color may be safely reused.
    private val occupiedColorBuckets = ArrayList<Int>()

    val users: IViewableMap<ClientId, RdUserModel>
        get() = myUsers

    val connectableUsers: IViewableMap<ClientId, ConnectableUser>
        get() = myConnectableUsers

    /**
     * A snapshot taken on each read that keeps only entries whose connected property is true at
     * that moment; it does not update afterwards.
     */
    val connectedUsers: Map<ClientId, ConnectableUser>
        get() = myConnectableUsers
            .toMap()
            .filterValues { it.connected.value }

    val userProperties: IViewableMap<RdUserId, RdUserProperties>
        get() = myUserProperties


    val followers: IViewableMap<ClientId, ClientId>
        get() = myFollowers

    init {
        // Entries put into myUsers are mirrored into myConnectableUsers, each wrapped with a
        // connected property that starts as true.
        flowInto(myUsers, lifetime, myConnectableUsers) { user -> ConnectableUser(user, Property<Boolean>(true)) }
    }

    protected abstract fun assertIsDispatchThread()

    /**
     * Registers the local client under the host user name; because registerUser asserts on
     * duplicates, this must not run again while the earlier registration's lifetime is alive.
     */
    protected fun initializeHostUser(lifetime: Lifetime) {
        registerUser(lifetime, ClientId.localId, BackendUserSettings.hostUserName)
    }

    fun registerUser(lifetime: Lifetime, clientId: ClientId, userName: String) {
        // Long.toInt keeps only the low 32 bits, and that value is the seed for every decodeString
        // call in this method.
        val stringKey = 102971481997108L.toInt()
        assertIsDispatchThread()
        // Only checked when JVM assertions are enabled; without them a repeated clientId
        // overwrites the map entries and occupies a second bucket.
        assert(!users.containsKey(clientId)) {
            decodeString(358869660 + 39133, 358869660 + 61534, stringKey) + clientId
        }
        // The bucket is chosen with the current occupied list in view and then added to it, so
        // later users can avoid it until this user's termination frees it.
        val bucket = CodeWithMeColors.calculateColorBucketForUser(userName, occupiedColorBuckets)
        occupiedColorBuckets.add(bucket)
        // The id is built from clientId.value, the same conversion the deprecated
        // getUserProperties(ClientId) uses, so both lookups reach the same entry.
        val userId = RdUserId(clientId.value)
        val userProperties = RdUserProperties()

        // Mirror the connected state of the matching connectable user into the user properties.
        connectableUsers.view(lifetime) { connectableUserLifetime, event ->
            if (event.key.value == userId.clientIdValue) {
                // Only the entry whose key matches this user's id is forwarded, and the link lasts
                // only as long as that connectable entry exists.
                event.value.connected.flowInto(connectableUserLifetime, userProperties.connected)
            }
        }

        // The view above is subscribed and the properties are stored before the user enters
        // myUsers at the next write, so the connectable entry that init creates is seen and
        // listeners on users can already fetch the properties.
        myUserProperties[userId] = userProperties
        val user = RdUserModel(userId, userName, bucket)
        myUsers[clientId] = user
        LOG.debug {
            decodeString(358869660 + 39132, 358869660 + 46363, stringKey) + userName +
                decodeString(358869660 + 39135, -358869660 - 59900, stringKey) + clientId.value
        }
        // Cleanup undoes each registration step when the lifetime ends, and must run on the
        // dispatch thread like the registration itself.
        lifetime.onTermination {
            val terminationKey = 92013577661874L.toInt()
            assertIsDispatchThread()
            assert(users.containsKey(clientId)) {
                decodeString(1801688220 + 15690, 1801688220 + 17908, terminationKey) + clientId.value
            }
            LOG.debug {
                decodeString(1801688220 + 15689, 1801688220 + 18034, terminationKey) + userName +
                    decodeString(1801688220 + 15688, -1801688220 + 4857, terminationKey) + clientId.value
            }
            // ArrayList.remove drops one occurrence, so if two users share a bucket it stays
            // occupied for the remaining one.
            occupiedColorBuckets.remove(bucket)
            myUsers.remove(clientId)
            myUserProperties.remove(userId)
            // remove all followers and followees if they are associated with this client id
            myFollowers.remove(clientId)
            // Iterates over a copy because entries are removed from myFollowers inside the loop;
            // with A following C and B following C, terminating C removes both links.
            for ((follower, following) in followers.toList()) {
                if (following == clientId) {
                    myFollowers.remove(follower)
                }
            }
        }
    }

    /**
     * Throws IllegalStateException for an unregistered client; registerFollower and
     * unregisterFollower depend on this to refuse unknown users.
     */
    fun getUser(clientId: ClientId): RdUserModel {
        assertIsDispatchThread()
        return users[clientId]
            ?: error(decodeString(-1411886040 - 59276, 1412017110 - 44160, 68523320201437L.toInt()) + clientId)
    }

    /**
     * Returns null instead of throwing when no user with this id is registered.
     */
    fun getUserProperties(rdUserId: RdUserId): RdUserProperties? {
        assertIsDispatchThread()
        return userProperties[rdUserId]
    }

    /**
     * Converts the ClientId exactly as registerUser does and throws, rather than returning null,
     * when nothing is stored.
     */
    @Deprecated(message = "Do not use. To be removed after ClientId -> RdUserId")
    fun getUserProperties(clientId: ClientId): RdUserProperties {
        assertIsDispatchThread()
        return userProperties[RdUserId(clientId.value)]
            ?: error(decodeString(802148400 + 59298, -802148400 - 60489, 130304210570129L.toInt()) + clientId)
    }

    /**
     * Called after a redirect with the user actually followed now, the follower, and the model of
     * the user originally requested.
     */
    protected abstract fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser : RdUserModel)

    /**
     * Record that [who] is following [whom].
     */
    fun registerFollower(who: ClientId, whom: ClientId) {
        val stringKey = 39146087218935L.toInt()
        assertIsDispatchThread()
        // Self-follow is rejected only when assertions are enabled.
        assert(who != whom) { decodeString(-1755289440 + 23059, 1755289440 - 6350, stringKey) + who }

        // Both lookups throw for unknown clients before anything is written, so no link is
        // recorded for an unregistered user.
        val whoUser = getUser(who)
        val whomUser = getUser(whom)
        LOG.info(
            decodeString(-1755289440 + 23056, 1755289440 - 7338, stringKey) + whoUser.name +
                decodeString(-1755289440 + 23057, -1755289440 + 16965, stringKey) + who +
                decodeString(-1755289440 + 23054, 1755289440 - 12829, stringKey) + whomUser.name +
                decodeString(-1755289440 + 23055, -1755289440 + 27846, stringKey) + whom
        )

        // Remember this registration.
        val prev = followers[whom]

        // Written first so the plain case stands; it is overwritten just below only when a
        // redirect applies.
        myFollowers[who] = whom

        // When the followed user follows someone else, follow that user instead.
        if (prev != null && prev != who) {
            // Trace: B follows C and A asks to follow B, so prev is C, A ends up following C, and
            // the hook gets (C, A, B's model). If C followed A instead, prev equals who and A
            // keeps following B, giving a mutual pair. Only one step is taken, so a further link
            // from C is not chased.
            myFollowers[who] = prev

            onFollowingRetargeted(prev,who,whomUser)
        }
    }

    /**
     * Still requires a registered user because getUser throws; removing a missing link has no
     * effect.
     */
    fun unregisterFollower(who: ClientId) {
        val stringKey = 1287290199320L.toInt()
        assertIsDispatchThread()
        val whoUser = getUser(who)

        LOG.info(
            decodeString(1199945850 + 26824, -1199945850 - 47169, stringKey) + whoUser.name +
                decodeString(1199945850 + 26827, 1199945850 + 26991, stringKey) + who +
                decodeString(1199945850 + 26826, 1199945850 + 33364, stringKey)
        )

        myFollowers.remove(who)
    }

    fun isHostFollowingClient(whom: ClientId): Boolean {
        return isFollowing(ClientId.localId, whom)
    }

    fun isClientFollowingHost(who: ClientId): Boolean {
        return isFollowing(who, ClientId.localId)
    }

    /**
     * Checks only the direct link, so after a redirect A is reported as following C and not B.
     */
    fun isFollowing(who: ClientId, whom: ClientId): Boolean {
        return (followers[who] == whom)
    }

    /**
     * True only for a mutual pair, which registerFollower allows because a target already
     * following the requester is not redirected.
     */
    fun isFullSyncBetween(user1: ClientId, user2: ClientId): Boolean {
        return (isFollowing(user1, user2) && isFollowing(user2, user1))
    }

    fun isFullSyncBetweenHostAndClient(client: ClientId): Boolean {
        return (isFollowing(ClientId.localId, client) && isFollowing(client, ClientId.localId))
    }

    fun getFollowers(whom: ClientId): List<ClientId> {
        // Scans a snapshot of the whole map on each call, so the cost grows with the number of
        // followers.
        return followers.toMap().filterValues { it == whom }.keys.toList()
    }

    fun getFollowersWithoutHost(whom: ClientId): List<ClientId> {
        return getFollowers(whom).filter { it != ClientId.localId }
    }

    companion object {
        // Encoded string table, unmasked once when the class is loaded.
        private val encodedStrings: Array<String?> = arrayOfNulls<String>(33).also { table ->
            val count = unmaskChunk("", 8, 11, table, 0)
            // The second chunk starts at the index returned by the first, so both chunks fill one
            // table in order.
            unmaskChunk("", 13, 59, table, count)
        }

        // Lazily filled cache of decoded strings.
        private val decodedStrings = arrayOfNulls<String>(33)

        private val LOG = Logger.getInstance(FollowMeManager::class.java)

        /**
         * serviceNotFoundError throws when the project has no such service, so the result is never
         * null.
         */
        fun getInstance(project: Project): FollowMeManager {
            return project.getService(FollowMeManager::class.java)
                ?: serviceNotFoundError(project, FollowMeManager::class.java)
        }

        /**
         * Splits [data] into length-prefixed segments (the first one is [firstLength] long),
         * unmasks each one and stores it into [target] starting at [start].
         * Returns the index after the last stored segment.
         */
        private fun unmaskChunk(data: String, firstLength: Int, mask: Int, target: Array<String?>, start: Int): Int {
            var position = 0
            var length = firstLength
            var count = start
            while (true) {
                // Each segment covers length chars from position, and the first uses firstLength.
                val chars = data.substring(position, position + length).toCharArray()
                for (j in chars.indices) {
                    // The key mixes the chunk mask with positionMask, which repeats every 7 chars,
                    // so j = 8 uses positionMask(1).
                    chars[j] = (chars[j].code xor (mask xor positionMask(j % 7))).toChar()
                }
                // Interned so the table shares instances with equal strings elsewhere.
                target[count++] = String(chars).intern()
                position += length
                // Stops once the end is reached, returning the next free table index.
                if (position >= data.length) {
                    return count
                }
                // The char after a segment gives the next segment's length and is skipped, never
                // stored.
                length = data[position].code
                position++
            }
        }

        private fun positionMask(position: Int): Int = when (position) {
            0 -> 36
            1 -> 15
            2 -> 89
            3 -> 121
            4 -> 87
            5 -> 120
            else -> 42
        }

        private fun decodeString(first: Int, second: Int, seed: Int): String {
            // Only the low 16 bits of first xor seed xor the constant pick the slot, and that slot
            // also indexes the cache.
            val index = (first xor seed xor 0xbc49) and 0xffff
            // Once cached, a slot is returned without looking at second or seed again.
            decodedStrings[index]?.let { return it }
            val chars = encodedStrings[index]!!.toCharArray()
            // The low byte of the stored string's first char, passed through substitute, sets a
            // shift taken from both keys.
            val shift = substitute(chars[0].code and 0xff)
            val mixed = second xor seed
            // The low byte of second xor seed gives the even-position key and the next byte gives
            // the odd one; each has the shift removed and is wrapped into 0..255.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // The key is rotated right by 3 within 8 bits and mixed with the char just
                    // decoded, so each char depends on the earlier ones at the same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            // Stored in the cache so later calls for this index skip decoding.
            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }

        /**
         * A fixed byte-to-byte lookup used only by decodeString; since callers pass a masked byte,
         * only 255 reaches the else branch.
         */
        private fun substitute(value: Int): Int = when (value) {
            0 -> 50; 1 -> 27; 2 -> 221; 3 -> 145; 4 -> 75; 5 -> 118; 6 -> 154; 7 -> 232; 8 -> 148; 9 -> 246
            10 -> 215; 11 -> 33; 12 -> 70; 13 -> 41; 14 -> 68; 15 -> 228; 16 -> 249; 17 -> 243; 18 -> 43; 19 -> 141
            20 -> 73; 21 -> 65; 22 -> 188; 23 -> 156; 24 -> 153; 25 -> 14; 26 -> 253; 27 -> 140; 28 -> 185; 29 -> 16
            30 -> 108; 31 -> 233; 32 -> 146; 33 -> 199; 34 -> 236; 35 -> 208; 36 -> 104; 37 -> 162; 38 -> 175; 39 -> 190
            40 -> 53; 41 -> 6; 42 -> 72; 43 -> 122; 44 -> 197; 45 -> 18; 46 -> 157; 47 -> 1; 48 -> 230; 49 -> 219
            50 -> 130; 51 -> 69; 52 -> 23; 53 -> 31; 54 -> 123; 55 -> 107; 56 -> 51; 57 -> 213; 58 -> 248; 59 -> 124
            60 -> 42; 61 -> 131; 62 -> 92; 63 -> 88; 64 -> 84; 65 -> 235; 66 -> 74; 67 -> 184; 68 -> 181; 69 -> 137
            70 -> 144; 71 -> 143; 72 -> 214; 73 -> 102; 74 -> 210; 75 -> 77; 76 -> 125; 77 -> 119; 78 -> 192; 79 -> 229
            80 -> 15; 81 -> 40; 82 -> 21; 83 -> 60; 84 -> 250; 85 -> 96; 86 -> 194; 87 -> 128; 88 -> 97; 89 -> 212
            90 -> 173; 91 -> 234; 92 -> 87; 93 -> 113; 94 -> 19; 95 -> 89; 96 -> 120; 97 -> 152; 98 -> 226; 99 -> 220
            100 -> 254; 101 -> 216; 102 -> 183; 103 -> 36; 104 -> 48; 105 -> 22; 106 -> 136; 107 -> 101; 108 -> 93; 109 -> 167
            110 -> 52; 111 -> 155; 112 -> 245; 113 -> 134; 114 -> 47; 115 -> 202; 116 -> 193; 117 -> 5; 118 -> 11; 119 -> 94
            120 -> 159; 121 -> 81; 122 -> 121; 123 -> 90; 124 -> 3; 125 -> 238; 126 -> 217; 127 -> 9; 128 -> 203; 129 -> 149
            130 -> 127; 131 -> 247; 132 -> 239; 133 -> 13; 134 -> 172; 135 -> 95; 136 -> 207; 137 -> 177; 138 -> 39; 139 -> 218
            140 -> 142; 141 -> 198; 142 -> 132; 143 -> 67; 144 -> 80; 145 -> 178; 146 -> 251; 147 -> 63; 148 -> 58; 149 -> 20
            150 -> 49; 151 -> 171; 152 -> 57; 153 -> 205; 154 -> 45; 155 -> 106; 156 -> 133; 157 -> 206; 158 -> 182; 159 -> 231
            160 -> 166; 161 -> 252; 162 -> 7; 163 -> 10; 164 -> 76; 165 -> 109; 166 -> 55; 167 -> 79; 168 -> 26; 169 -> 237
            170 -> 204; 171 -> 17; 172 -> 165; 173 -> 71; 174 -> 35; 175 -> 100; 176 -> 174; 177 -> 114; 178 -> 82; 179 -> 227
            180 -> 139; 181 -> 98; 182 -> 61; 183 -> 211; 184 -> 195; 185 -> 116; 186 -> 34; 187 -> 111; 188 -> 99; 189 -> 179
            190 -> 200; 191 -> 112; 192 -> 189; 193 -> 170; 194 -> 242; 195 -> 209; 196 -> 164; 197 -> 240; 198 -> 29; 199 -> 176
            200 -> 147; 201 -> 163; 202 -> 54; 203 -> 151; 204 -> 38; 205 -> 169; 206 -> 12; 207 -> 25; 208 -> 138; 209 -> 83
            210 -> 86; 211 -> 24; 212 -> 126; 213 -> 150; 214 -> 117; 215 -> 62; 216 -> 8; 217 -> 241; 218 -> 66; 219 -> 225
            220 -> 59; 221 -> 255; 222 -> 30; 223 -> 91; 224 -> 135; 225 -> 105; 226 -> 196; 227 -> 4; 228 -> 187; 229 -> 85
            230 -> 2; 231 -> 222; 232 -> 110; 233 -> 244; 234 -> 46; 235 -> 44; 236 -> 103; 237 -> 28; 238 -> 115; 239 -> 191
            240 -> 186; 241 -> 78; 242 -> 161; 243 -> 37; 244 -> 129; 245 -> 64; 246 -> 180; 247 -> 32; 248 -> 201; 249 -> 158
            250 -> 223; 251 -> 56; 252 -> 0; 253 -> 160; 254 -> 224
            else -> 168
        }
    }
}
