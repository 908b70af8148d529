/*
 * Adapts a project-scoped remote managed cache to the ManagedCache interface over raw byte arrays.
 * Building the object starts creating the remote cache asynchronously in the given scope.
 * entries() awaits that creation, and put, get and remove each wait for it before calling the
 * remote API with the same cache id.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.intellij.platform.managed.cache.CacheId
import com.intellij.platform.managed.cache.RemoteManagedCacheApi
import com.intellij.platform.managed.cache.RemoteManagedCacheBuildParams
import com.intellij.platform.project.projectId
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

class RemoteCache(
    cacheName: String,
    serDeVersion: Int,
    coroutineScope: CoroutineScope,
    project: Project,
) : ManagedCache<ByteArray, ByteArray> {
    /**
     * The id joins the given name, a fixed suffix and the project's id, so same-named caches in
     * different projects get different ids.
     */
    private val cacheId = CacheId(cacheName + "Im*t+215QJAN", project.projectId())

    /**
     * Creation runs once, at construction, and the resulting entries flow is kept for entries().
     */
    private val remoteContentDeferred: Deferred<Flow<Pair<ByteArray, ByteArray>>> = coroutineScope.async {
        RemoteManagedCacheApi.getInstance().createCacheAndProvideEntries(
            cacheId,
            RemoteManagedCacheBuildParams(serDeVersion),
        )
    }

    override suspend fun entries(): Flow<Pair<ByteArray, ByteArray>> =
        remoteContentDeferred.await()

    // Waits until the remote cache has been created before any access
    private suspend fun ensureReadyForWork() {
        // Unlike await, join does not rethrow a failure from creation, so callers still reach the
        // remote call afterwards.
        remoteContentDeferred.join()
    }


    override suspend fun put(key: ByteArray, value: ByteArray) {
        ensureReadyForWork()
        RemoteManagedCacheApi.getInstance().put(cacheId, key, value)
    }

    override suspend fun get(key: ByteArray): ByteArray? {
        ensureReadyForWork()
        return RemoteManagedCacheApi.getInstance().get(cacheId, key)
    }

    override suspend fun remove(key: ByteArray) {
        ensureReadyForWork()
        // Removal is sent as a put with a null value.
        RemoteManagedCacheApi.getInstance().put(cacheId, key, null)
    }
}
