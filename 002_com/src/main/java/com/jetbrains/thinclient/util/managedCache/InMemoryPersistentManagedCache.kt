/*
 * Keeps cache entries in memory in an LRU map, and every read and write waits on one shared mutex.
 * A low-memory callback sends a clear request into a shared flow. A coroutine launched in the
 * given scope debounces those requests and then empties the map under the same lock. When the
 * scope's job completes, the watcher is stopped.
 */
package com.jetbrains.thinclient.util.managedCache

import com.intellij.ide.z.E
import com.intellij.openapi.util.LowMemoryWatcher
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryPersistentManagedCache<K, V>(scope: CoroutineScope) : ManagedCache<K, V> {
    internal val map = LRUCache<K, V>()
    internal val lock = Mutex()
    /**
     * One replayed slot with DROP_OLDEST lets tryEmit from the callback succeed without
     * suspending, so a burst of requests collapses into one.
     */
    private val clearRequests = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val lowMemoryWatcher = LowMemoryWatcher.register {
            clearRequests.tryEmit(Unit)
        }

        val marker = ThinClientLocalManagedCacheFactory.flowMarker()

        scope.launch {
            // The map is cleared only once 100 ms pass with no newer request.
            clearRequests.debounce {
                100
            }.collectLatest {
                lock.withLock { map.clear() }
            }
        }
        // This unregisters the watcher so it stops emitting once the collector has ended with the
        // scope.
        scope.coroutineContext.job.invokeOnCompletion {
            lowMemoryWatcher.stop()
        }
        if (marker != null) {
            E.z("")
        }
    }

    override suspend fun put(key: K, value: V) {
        lock.withLock { map.put(key, value) }
        if (E.Y() == null) {
            ThinClientLocalManagedCacheFactory.updateFlowMarker("")
        }
    }

    override suspend fun get(key: K): V? = lock.withLock {
        map[key]
    }

    override suspend fun remove(key: K) {
        lock.withLock { map.remove(key) }
    }

    /**
     * The entries are copied into a list while the lock is held, so the returned flow is not
     * affected by later puts, removes or clears.
     */
    override suspend fun entries(): Flow<Pair<K, V>> = lock.withLock {
        map.entries.map { it.key to it.value }
    }.asFlow()
}
