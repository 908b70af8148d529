/*
 * Keeps a typed local cache in front of a byte-array remote cache, converting keys and values with
 * the given DataExternalizer instances. Writes and removals go to both tiers, local first, and
 * reads try local before falling back to remote. A coroutine started at construction fills the
 * local tier from remote entries while these calls run.
 */
package com.jetbrains.thinclient.util

import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LocalRemoteCache<K: Any, V>(
  private val localCache: ManagedCache<K, V>,
  private val remoteCache: ManagedCache<ByteArray, ByteArray>,
  private val keySerializer: DataExternalizer<K>,
  private val valueSerializer: DataExternalizer<V>,
  coroutineScope: CoroutineScope,
): ManagedCache<K, V> {
  init {
    // Copies remote entries into the local cache where the key is not yet present locally
    coroutineScope.launch {
      // Suspends on the supplied scope until the remote entries flow completes, and leaves any
      // value already put locally unchanged.
      remoteCache.entries().collect { (key, value) ->
        val keyDeserialized = keyFromBytes(key)
        val valueDeserialized = valueFromBytes(value)
        if (localCache.get(keyDeserialized) == null) {
          localCache.put(keyDeserialized, valueDeserialized)
        }
      }
    }
  }
  override suspend fun put(key: K, value: V) {
    localCache.put(key, value)
    remoteCache.put(key.toBytes(), valueToBytes(value))
  }

  override suspend fun get(key: K): V? {
    localCache.get(key)?.let {
      return it
    }

    // A remote hit is deserialized and returned without being copied into the local tier.
    return remoteCache.get(key.toBytes())?.let { value ->
      valueFromBytes(value)
    }
  }

  override suspend fun entries(): Flow<Pair<K, V>> {
    // Only the local tier is listed, so remote entries appear here once the init copy has stored
    // them.
    return localCache.entries()
  }

  private fun K.toBytes(): ByteArray {
    return getBytes(this, keySerializer)
  }

  private fun keyFromBytes(data: ByteArray): K {
    return keySerializer.read(DataInputStream(ByteArrayInputStream(data)))
  }

  private fun valueFromBytes(data: ByteArray): V {
    return valueSerializer.read(DataInputStream(ByteArrayInputStream(data)))
  }

  private fun valueToBytes(value: V): ByteArray {
    return getBytes(value, valueSerializer)
  }

  /**
   * Each call writes into a fresh in-memory stream, so the returned array holds exactly what the
   * serializer saved.
   */
  private fun <T> getBytes(data: T, serializer: DataExternalizer<T>): ByteArray {
    return ByteArrayOutputStream().also { os ->
      serializer.save(DataOutputStream(os), data)
    }.toByteArray()
  }

  override suspend fun remove(key: K) {
    localCache.remove(key)
    remoteCache.remove(key.toBytes())
  }
}
