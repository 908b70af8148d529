// Stand-in for the editor host's remote managed caches (kept by the backend for the frontend): byte-array
// caches by id, held here in memory. A cache is created for a serialization version; created again with
// another version, it starts empty.
package com.intellij.platform.managed.cache

import com.intellij.platform.project.ProjectId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

data class CacheId(val name: String, val projectId: ProjectId)

data class RemoteManagedCacheBuildParams(val serDeVersion: Int)

class RemoteManagedCacheApi {
  private class Cache(val version: Int) {
    val entries = ConcurrentHashMap<ByteBuffer, ByteArray>()
  }

  private val caches = ConcurrentHashMap<CacheId, Cache>()

  suspend fun createCacheAndProvideEntries(cacheId: CacheId, buildParams: RemoteManagedCacheBuildParams): Flow<Pair<ByteArray, ByteArray>> {
    val cache = caches.compute(cacheId) { _, old ->
      if (old != null && old.version == buildParams.serDeVersion) old else Cache(buildParams.serDeVersion)
    }!!
    return cache.entries.entries.map { it.key.array().copyOf() to it.value }.asFlow()
  }

  suspend fun put(cacheId: CacheId, key: ByteArray, value: ByteArray?) {
    val cache = caches[cacheId] ?: throw IllegalStateException("no cache $cacheId")
    if (value == null) cache.entries.remove(ByteBuffer.wrap(key)) else cache.entries[ByteBuffer.wrap(key.copyOf())] = value
  }

  suspend fun get(cacheId: CacheId, key: ByteArray): ByteArray? = caches[cacheId]?.entries?.get(ByteBuffer.wrap(key))

  companion object {
    private val instance = RemoteManagedCacheApi()

    fun getInstance(): RemoteManagedCacheApi = instance
  }
}
