/*
 * Mirrors a shared user model into the frontend's user state and sends follow actions back through
 * the same model. bindWithModel stores the model and subscribes to its users, followers,
 * connection flags and follow signals for the life of the service. Those subscriptions feed
 * registered users, followersList, leadProperty and the connected flags inherited from
 * UserManager. The follow methods write into the same model. Requests sent from here run inside
 * UserRequestFollowingCookie.using, so the matching handlers ignore them when they come back.
 * Because model is lateinit, bindWithModel must run before any other member that reads it.
 */
package com.intellij.cwm.frontend.users

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.cwm.plugin.common.users.UserRequestFollowingCookie
import com.intellij.cwm.plugin.common.users.isHost
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.RdUserFollowingRequest
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.codeWithMe.model.UserModel
import com.jetbrains.rd.platform.RdConstants
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.thinclient.unattendedHost.ThinClientUnattendedHostControlHost

class ThinClientUserManager(project: Project) : UserManager(project) {
    private lateinit var model: UserModel

    /**
     * True only when this frontend process is not the controller.
     */
    val cwmActionsAllowed: Boolean get() = !FrontendProcessInfo.isController

    /**
     * Every subscription is bound to serviceLifetime, and each view callback gets a per-entry
     * lifetime. Flows, registrations and follower entries therefore end when their entry leaves
     * the model.
     */
    internal fun bindWithModel(userModel: UserModel) {
        model = userModel
        // A connectable user without an entry in userProperties is skipped, and its connected flag
        // is never updated by this view.
        connectableUsers.view(serviceLifetime) { lt, i, connectableUser ->
            val properties = model.userProperties[connectableUser.user.userId] ?: return@view
            properties.connected.flowInto(lt, connectableUser.connected)
        }
        // The registered copy keeps userId and colorBucket and drops only disallowed name
        // characters, so lookups by id still resolve to the same user.
        model.users.view(serviceLifetime) { lt, id, rdUserModel ->
            val sanitizedUser = rdUserModel.sanitizeUser()
            registerUser(lt, sanitizedUser)
        }
        // A follower id must already be present in model.users, or error throws
        // IllegalStateException. addUnique ties the entry to lt, so the follower drops out of
        // followersList when it leaves the model.
        model.followers.view(serviceLifetime) { lt, i, id ->
            val followerUser = model.users[id]
                ?: error("${decodeString(-446017227, -446028901, 75089359250875L)}$id${decodeString(-446017238, 446032708, 75089359250875L)}")
            if (logger.isDebugEnabled) {
                logger.debug("${decodeString(-446017237, -446018196, 75089359250875L)}${followerUser.userId.clientIdValue}${decodeString(-446017240, 446014153, 75089359250875L)}${followerUser.name}")
            }
            followersList.addUnique(lt, followerUser)
        }
        model.follow.advise(serviceLifetime) { followUserId ->
            if (followUserId != null) {
                if (logger.isDebugEnabled) {
                    logger.debug("${decodeString(1115970693, -1115951219, 69633188800528L)}$followUserId")
                }
            } else {
                if (logger.isDebugEnabled) {
                    logger.debug(decodeString(1115970690, 1115950379, 69633188800528L))
                }
            }
            // leadProperty becomes null both when follow is cleared and when its id has no entry
            // in model.users.
            leadProperty.value = followUserId?.let { model.users[it] }
        }
        model.followingRequest.advise(serviceLifetime) { followingRequest ->
            if (UserRequestFollowingCookie.isLocalChange()) return@advise
            val guest = model.users[followingRequest.userId]
                ?: error("${decodeString(-772476746, 772480512, 101151547261985L)}${followingRequest.userId}${decodeString(-772476745, 772490546, 101151547261985L)}")
            if (logger.isDebugEnabled) {
                logger.debug("${decodeString(-772476744, -772502609, 101151547261985L)}${guest.userId.clientIdValue}${decodeString(-772476743, -772497379, 101151547261985L)}${guest.name}")
            }
            UserNotifications.askForFollowOtherUser(project, guest, followingRequest.force) { startFollowing(guest) }
        }
        model.stopFollowingRequest.advise(serviceLifetime) { userId ->
            if (UserRequestFollowingCookie.isLocalChange()) return@advise
            // A stop request must target the local user, or check throws. Nothing happens when no
            // one is being followed.
            check(me.value?.userId == userId) { decodeString(-2036354862, 2036355910, 77354397353032L) }
            if (lead.value != null) {
                if (logger.isDebugEnabled) {
                    logger.debug(decodeString(-2036354859, -2036352967, 77354397353032L))
                }
                stopFollowing()
                GuestNotifications.showFollowingStoppedNotification(project)
            }
        }
        model.followingRetarget.advise(serviceLifetime) {
            UserNotifications.showFollowingRetargetNotification(project, it.fromUser, it.toUser)
        }

        // The session is enabled from the application's invokeLater queue, after all subscriptions
        // above are in place.
        application.invokeLater {
            sessionEnabledProperty.set(true)
        }
    }

    override fun jumpTo(user: RdUserModel) {
        if (logger.isDebugEnabled) {
            logger.debug("${decodeString(-99664908, -99665055, 62143981473648L)}${user.userId}")
        }
        model.jumpTo.fire(user.userId)
    }

    override fun startFollowing(user: RdUserModel) {
        // The id is found by value equality of the user against the model's entries. If no entry
        // matches, or more than one does, singleOrNull yields null, and writing null clears follow
        // just as stopFollowing does.
        val userId = model.users.entries.singleOrNull { it.value == user }?.key
        model.follow.value = userId
        // recentLead is a fresh Property holding lead.value as read after the write to follow.
        recentLead = Property(lead.value)
    }

    override fun stopFollowing() {
        // The lead is read before follow is cleared, so recentLead keeps the user followed until
        // now rather than what lead holds after the write.
        val lead = lead.value
        model.follow.value = null
        recentLead = Property(lead)
    }

    override fun requestFollowing(user: RdUserModel, force: Boolean) {
        // The cookie marks this fire as local, so this client's own followingRequest handler
        // returns early instead of prompting.
        UserRequestFollowingCookie.using {
            model.followingRequest.fire(RdUserFollowingRequest(user.userId, force))
        }
    }

    override fun requestStopFollowing(user: RdUserModel) {
        UserRequestFollowingCookie.using {
            model.stopFollowingRequest.fire(user.userId)
        }
    }

    /**
     * Returns null for an unknown id. Calling it before bindWithModel throws, because model is
     * lateinit.
     */
    fun getUserById(id: RdUserId): RdUserModel? = model.users[id]

    /**
     * Every match of notAllowedNameCharactersRegex is removed from the name, not only the first.
     */
    private fun RdUserModel.sanitizeUser(): RdUserModel {
        return RdUserModel(userId, name.replace(RdConstants.notAllowedNameCharactersRegex, ""), colorBucket)
    }

    override fun getUserProperties(user: RdUserModel): RdUserProperties? {
        return model.userProperties[user.userId]
    }

    /**
     * The kick action, after a separator, is appended only when an unattended-host session exists
     * and the user is not the host. Otherwise the base list is returned unchanged.
     */
    override fun createUserActions(user: RdUserModel): List<AnAction> {
        val controlHost = ThinClientUnattendedHostControlHost.getInstance()
        val currentUnattendedHostSession = controlHost.session.value
        val session = currentUnattendedHostSession?.model?.session?.value
        return if (session == null || user.isHost) {
            super.createUserActions(user)
        }
        else {
            super.createUserActions(user) + listOf(Separator(), createKickAction(session, user))
        }
    }

    companion object {
        // Per-position masks applied to the stored string chunks.
        private val CHUNK_MASKS = intArrayOf(50, 42, 73, 14, 69, 6, 63)

        // Start values for the per-string key stream, selected by the first stored character.
        private val KEY_TABLE = intArrayOf(
            130, 45, 76, 79, 179, 159, 199, 248, 216, 191,
            19, 238, 218, 220, 18, 14, 170, 133, 235, 183,
            134, 67, 5, 165, 190, 74, 148, 82, 10, 50,
            71, 176, 212, 100, 4, 253, 48, 43, 213, 111,
            40, 1, 172, 155, 242, 36, 208, 221, 146, 11,
            211, 231, 112, 60, 68, 92, 182, 137, 87, 96,
            81, 197, 38, 42, 157, 47, 215, 217, 149, 167,
            173, 169, 21, 135, 31, 132, 193, 156, 122, 39,
            232, 136, 109, 77, 150, 41, 83, 12, 237, 124,
            17, 246, 104, 142, 223, 140, 207, 8, 20, 163,
            54, 86, 129, 22, 101, 203, 114, 162, 164, 171,
            230, 250, 206, 202, 34, 186, 234, 210, 236, 180,
            102, 244, 249, 3, 30, 95, 126, 147, 37, 251,
            187, 243, 196, 200, 13, 88, 106, 139, 115, 239,
            222, 145, 245, 219, 144, 65, 247, 113, 252, 84,
            89, 119, 160, 94, 255, 161, 24, 61, 46, 125,
            192, 78, 107, 72, 128, 195, 204, 188, 98, 55,
            97, 152, 58, 189, 99, 25, 184, 168, 105, 91,
            117, 64, 214, 62, 233, 35, 52, 201, 33, 127,
            56, 59, 51, 121, 143, 73, 254, 28, 131, 85,
            120, 177, 2, 194, 103, 227, 57, 66, 110, 138,
            175, 158, 75, 27, 49, 69, 32, 154, 63, 9,
            123, 93, 240, 16, 90, 224, 0, 181, 141, 7,
            29, 15, 229, 151, 205, 166, 53, 118, 209, 226,
            225, 108, 241, 6, 70, 116, 44, 185, 26, 198,
            23, 153, 228, 178, 80, 174
        )

        // Strings are stored encoded and decoded on first use.
        private val encodedStrings: Array<String?> = loadEncodedStrings()
        /**
         * Cache of decoded strings, indexed by the same slots as encodedStrings. A null slot means
         * the string has not been decoded yet.
         */
        private val decodedStrings = arrayOfNulls<String>(31)

        private val logger: Logger = Logger.getInstance(ThinClientUserManager::class.java)

        /**
         * The second chunk sequence starts at the slot count returned by the first, so both fill
         * consecutive slots of one array.
         */
        private fun loadEncodedStrings(): Array<String?> {
            val strings = arrayOfNulls<String>(31)
            val count = readChunks("", 7, 122, strings, 0)
            readChunks("", 8, 24, strings, count)
            return strings
        }

        // Reads length-prefixed chunks; the first chunk's length is given, each following one is prefixed by a length character.
        private fun readChunks(data: String, firstLength: Int, mask: Int, out: Array<String?>, start: Int): Int {
            var count = start
            var length = firstLength
            var pos = 0
            while (true) {
                val chars = data.substring(pos, pos + length).toCharArray()
                for (j in chars.indices) {
                    chars[j] = (chars[j].code xor (mask xor CHUNK_MASKS[j % 7])).toChar()
                }
                out[count++] = String(chars).intern()
                pos += length
                if (pos >= data.length) return count
                length = data[pos].code
                pos++
            }
        }

        /**
         * The slot is index XOR the low 32 bits of seed XOR a constant, limited to 16 bits. A
         * cached result is returned at once. Otherwise two byte keys come from key XOR seedBits:
         * the low byte feeds even positions and the second byte feeds odd ones. Each key is
         * reduced by the KEY_TABLE entry chosen by the first stored char and wrapped into 0..255;
         * for example, 10 − 20 becomes 246.
         */
        private fun decodeString(index: Int, key: Int, seed: Long): String {
            val seedBits = seed.toInt()
            val slot = (index xor seedBits xor -0xb7f) and 0xffff
            decodedStrings[slot]?.let { return it }
            val chars = encodedStrings[slot]!!.toCharArray()
            val start = KEY_TABLE[chars[0].code and 0xff]
            val mixed = key xor seedBits
            var evenKey = (mixed and 0xff) - start
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - start
            if (oddKey < 0) {
                oddKey += 256
            }
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // (k ushr 3) or (k shl 5), masked to 8 bits, rotates the key right by three;
                    // for example, 1 becomes 32. It is then mixed with the char just produced, so
                    // each key depends on all earlier output at its parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // Later calls that land on the same slot return this interned string without decoding
            // again.
            decodedStrings[slot] = decoded
            return decoded
        }
    }
}
