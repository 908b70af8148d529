/*
 * Counts bytes sent and received over the protocol. The total is always counted, and outside
 * Simple mode it is also counted per exact entity id and per entity whose stats were created on
 * demand. Entities register with a lifetime and stay in a map, so switching to PerEntity mode can
 * recover their locations. recordSent and recordReceived update the exact-id stats and then use
 * resolveStats, which finds stats from getOrCreateStats on the entity or its ancestors and caches
 * the result in a copy-on-write map. A scheduled task flushes stats every second until the
 * constructor's lifetime ends, and changing mode clears the per-entity data.
 */
package com.intellij.platform.split.connection.traffic

import com.intellij.platform.split.connection.observable.ProtocolModel
import com.intellij.platform.split.connection.observable.transport.socket.TrafficStats
import com.intellij.util.SystemProperties
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.IRdDynamic
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.base.IRdWireable
import com.jetbrains.rd.framework.base.RdBindableBase
import com.jetbrains.rd.protocol.DelegatedRdWireable
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.optionals.getOrNull

internal class TrafficRegistry(lifetime: Lifetime, private val protocolModel: ProtocolModel) : TrafficTracker {
    /**
     * Registered entities keyed by id, kept in every mode and removed when the lifetime given to
     * register terminates; applyMode reads it to rebuild locations.
     */
    private val entities = ConcurrentHashMap<RdId, IRdWireable>()
    override val totalStats: TrafficStats = TrafficStats()

    /**
     * Read once at construction from a boolean system property that defaults to false: true starts
     * in PerEntity, anything else in Simple.
     */
    private var currentMode: TrackingMode = if (SystemProperties.getBooleanProperty(decodeString(752506365, -752509250, -752506751), false)) TrackingMode.PerEntity else TrackingMode.Simple

    /**
     * Setting goes through applyMode, so assigning the current mode keeps collected data while any
     * other value discards it.
     */
    override var mode: TrackingMode
        get() = currentMode
        set(value) = applyMode(value)

    /**
     * Traffic stats per exact entity id, filled while [mode] is not [TrackingMode.Simple].
     */
    private val statsById = ConcurrentHashMap<RdId, TrafficStats>()

    /**
     * Stats resolved for entity ids through their ancestor chain.
     * [Optional.empty] marks ids that have no tracked ancestor.
     *
     * Value cache is updated with *copy on write* strategy.
     * Each resolved id is cached, so the next lookup for it stops at once.
     */
    private val statsCache = AtomicReference<Map<RdId, Optional<TrafficStats>>>(emptyMap())
    /**
     * Location text per registered id, filled by register outside Simple mode and by applyMode
     * when switching to PerEntity.
     */
    private val locations = ConcurrentHashMap<RdId, String>()

    init {
        // Runs flushStats at once and then one second after each run ends; cancel(false) lets a
        // running flush finish.
        val future = AppExecutorUtil.getAppScheduledExecutorService().scheduleWithFixedDelay(::flushStats, 0, 1, TimeUnit.SECONDS)
        lifetime.onTermination { future.cancel(false) }
    }

    override fun getIds(): Array<RdId> {
        // A snapshot of ids that received traffic outside Simple mode; an id passed only to
        // getOrCreateStats shows up here only once traffic is recorded for it.
        return statsById.keys.toTypedArray()
    }

    /**
     * Looks only at exact-id stats, never at the resolved stats handed out by getOrCreateStats.
     */
    override fun findStats(rdId: Long): TrafficStats? = statsById[RdId(rdId)]

    override fun getOrCreateStats(rdId: Long): TrafficStats {
        // Created before the update so that every retry of the update function under contention
        // reuses the same object.
        val stats = TrafficStats()
        val key = RdId(rdId)

        // If key already owns stats the map is kept as is. Otherwise the new map drops every
        // cached empty entry, since ids with no tracked ancestor may now resolve to key, and maps
        // key to the new stats. Example: {A→sA, B→sA}, where B inherited sA from parent A, becomes
        // {A→sA, B→sB} for a call on B.
        val catalog = statsCache.updateAndGet { prev ->
            if (ownStats(prev, key) != null) return@updateAndGet prev
            @OptIn(ExperimentalStdlibApi::class) buildMap(prev.size + 1) {
                prev.forEach { (k, v) ->
                    if (v.isPresent) put(k, v)
                }
                put(key, Optional.of(stats))
            }
        }

        // The entry is present on both paths: it is either key's existing own stats or the one
        // just put.
        return catalog.getValue(key).get()
    }

    /** The stats created for [key] itself, not those of an ancestor that [resolveStats] cached for it. */
    private fun ownStats(catalog: Map<RdId, Optional<TrafficStats>>, key: RdId): TrafficStats? {
        val stats = catalog[key]?.getOrNull() ?: return null
        // The walk starts at the entity's parent; an id that the model cannot find has no
        // ancestors, so any present entry counts as its own.
        var parent = unwrapBindable(unwrapBindable(protocolModel.tryGetById(key))?.parent)
        while (parent != null) {
            // Identity comparison: an ancestor holding the same object means resolveStats copied
            // that entry down to key.
            if (catalog[parent.rdid]?.getOrNull() === stats) return null
            parent = unwrapBindable(parent.parent)
        }
        return stats
    }

    override fun getLocation(rdId: Long): String? {
        return locations[RdId(rdId)]
    }

    override fun recordSent(entityId: Long, numBytes: Long) {
        totalStats.addSent(numBytes)
        // In Simple mode only the total changes.
        if (mode == TrackingMode.Simple) return

        statsById.getOrPut(RdId(entityId)) { TrafficStats() }.addSent(numBytes)
        // The resolved object can be shared by several ids, so an ancestor's stats sum the traffic
        // of every descendant that resolved to it.
        resolveStats(entityId)?.addSent(numBytes)
    }

    override fun recordReceived(entityId: Long, numBytes: Long) {
        totalStats.addReceived(numBytes)
        if (mode == TrackingMode.Simple) return

        statsById.getOrPut(RdId(entityId)) { TrafficStats() }.addReceived(numBytes)
        resolveStats(entityId)?.addReceived(numBytes)
    }

    override fun register(lifetime: Lifetime, entity: IRdWireable) {
        // An entity registered with a dead lifetime is ignored.
        if (!lifetime.isAlive) return
        val id = entity.rdid
        entities[id] = entity
        lifetime.onTermination {
            entities.remove(id)
        }
        if (mode == TrackingMode.Simple) return
        locations[id] = entity.location.toString()
    }

    private fun applyMode(value: TrackingMode) {
        // Assigning the same mode keeps everything already collected.
        if (currentMode == value) return
        currentMode = value

        // Reset everything collected so far.
        statsById.clear()
        statsCache.set(emptyMap())
        locations.clear()

        // Only PerEntity rebuilds locations from the currently registered entities; all statistics
        // restart from zero either way.
        if (value != TrackingMode.PerEntity) return
        entities.forEach { (id, entity) ->
            locations[id] = entity.location.toString()
        }
    }

    private fun resolveStats(entityId: Long): TrafficStats? {
        val catalog = statsCache.get()
        // A hit, empty or not, ends the lookup without walking the model.
        val cached = catalog[RdId(entityId)]
        if (cached != null) return cached.getOrNull()

        // The walk starts at the entity itself, whose id is already known to be absent, so the
        // first match is the nearest ancestor's entry, which may be empty and is then cached as
        // empty too.
        var parent = unwrapBindable(protocolModel.tryGetById(RdId(entityId)))
        while (parent != null) {
            val parentId = parent.rdid
            val owner = catalog[parentId]
            if (owner != null) {
                val updated = catalog + (RdId(entityId) to owner)
                // On a lost race the whole lookup reruns against the newer map, where the id may
                // already be cached.
                if (statsCache.compareAndSet(catalog, updated)) {
                    return owner.getOrNull()
                } else {
                    return resolveStats(entityId) // pick recently written cache
                }
            }
            parent = unwrapBindable(parent.parent)
        }

        var updated = catalog + (RdId(entityId) to Optional.empty())
        // A failed write here is not retried; the call still returns null and the next lookup
        // walks the model again.
        statsCache.compareAndSet(catalog, updated)
        return null
    }

    /**
     * Ancestor walks stop at any element that is neither an RdBindableBase nor a delegate wrapping
     * one.
     */
    private fun unwrapBindable(dyn: IRdDynamic?): RdBindableBase? = when (dyn) {
        is DelegatedRdWireable -> dyn.delegate as? RdBindableBase
        else -> dyn as? RdBindableBase
    }

    private fun flushStats() {
        totalStats.flush()
        statsById.values.forEach { it.flush() }
        // The set keeps one flush per stats object even when many cached ids share it.
        statsCache.get().values.mapNotNull { it.getOrNull() }.toSet().forEach { it.flush() }
    }

    // Encoded string table and its decoder.
    private companion object {
        private val UNPACK_KEY = intArrayOf(32, 105, 32, 84, 103, 127, 57)

        private val SHIFTS = intArrayOf(
            60, 75, 244, 30, 253, 157, 20, 51, 165, 255,
            160, 240, 208, 133, 56, 55, 222, 122, 220, 88,
            31, 228, 172, 169, 189, 161, 187, 105, 214, 125,
            241, 48, 11, 206, 53, 223, 158, 233, 224, 24,
            8, 117, 237, 95, 135, 49, 239, 4, 209, 178,
            210, 199, 113, 102, 35, 138, 251, 79, 234, 89,
            127, 104, 129, 47, 25, 26, 216, 54, 194, 45,
            173, 76, 23, 14, 132, 91, 70, 148, 65, 37,
            130, 139, 177, 6, 155, 197, 58, 170, 180, 63,
            212, 126, 17, 200, 80, 151, 81, 22, 94, 159,
            9, 142, 90, 109, 97, 44, 68, 114, 227, 174,
            198, 252, 108, 41, 77, 82, 131, 152, 185, 115,
            0, 112, 232, 168, 59, 73, 39, 84, 184, 230,
            166, 38, 13, 182, 183, 221, 140, 143, 96, 175,
            245, 128, 19, 243, 246, 118, 188, 83, 145, 5,
            107, 176, 225, 93, 74, 3, 141, 196, 92, 134,
            120, 18, 179, 195, 27, 163, 36, 15, 50, 218,
            205, 71, 99, 229, 69, 136, 156, 72, 203, 67,
            12, 34, 153, 211, 242, 193, 164, 100, 254, 42,
            66, 110, 119, 21, 238, 137, 207, 16, 111, 215,
            1, 32, 28, 64, 144, 149, 162, 146, 52, 10,
            248, 191, 87, 202, 124, 154, 250, 98, 186, 171,
            29, 235, 147, 201, 249, 167, 116, 103, 33, 106,
            192, 150, 86, 213, 78, 121, 247, 46, 123, 43,
            204, 62, 61, 2, 57, 226, 236, 181, 217, 219,
            231, 101, 85, 190, 40, 7
        )

        /**
         * Slots filled by unpack in order; decodedStrings caches the decoded text of each slot
         * after its first use.
         */
        private val encodedStrings = arrayOfNulls<String>(7)
        private val decodedStrings = arrayOfNulls<String>(7)

        init {
            val count = unpack("", 34, 0)
            unpack("", 13, count)
        }

        // Splits a packed string into length-prefixed parts (the first part has length 8).
        private fun unpack(packed: String, seed: Int, start: Int): Int {
            // Each part's chars are XORed with seed xor UNPACK_KEY cycled by position mod 7, then
            // interned into the next slot; the char after a part gives the next part's length.
            var count = start
            var length = 8
            var pos = 0
            while (true) {
                val chars = packed.substring(pos, pos + length).toCharArray()
                for (i in chars.indices) {
                    chars[i] = (chars[i].code xor (seed xor UNPACK_KEY[i % 7])).toChar()
                }
                encodedStrings[count++] = String(chars).intern()
                pos += length
                if (pos >= packed.length) return count
                length = packed[pos].code
                pos++
            }
        }

        private fun decodeString(key: Int, salt: Int, seed: Int): String {
            // The slot index is key xor seed xor a fixed constant, cut to 16 bits; an already
            // decoded slot returns at once.
            val index = (key xor seed xor 0xfffffd7e.toInt()) and 0xffff
            decodedStrings[index]?.let { return it }

            val chars = encodedStrings[index]!!.toCharArray()
            // The low byte of the first char picks a shift. Even and odd positions each use a
            // running byte key, taken from one byte of salt xor seed minus that shift and wrapped
            // into 0..255. After each char, its key is rotated right by three bits and XORed with
            // the decoded char.
            val shift = SHIFTS[chars[0].code and 0xff]
            val mixed = salt xor seed
            var even = (mixed and 0xff) - shift
            if (even < 0) even += 256
            var odd = ((mixed and 0xffff) ushr 8) - shift
            if (odd < 0) odd += 256

            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor even).toChar()
                    even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor odd).toChar()
                    odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
                }
            }

            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
