/*
 * Tests the in-memory managed cache for put, get, remove and entry listing, and that a low-memory
 * signal empties it asynchronously. It also tests that an LRUCache of capacity 2 evicts the least
 * recently used key.
 */
package com.jetbrains.thinclient.util.managedCache

import com.intellij.openapi.util.LowMemoryWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ThinClientInMemoryCacheTest {
  @Test
  fun storesFindsRemovesAndEmptiesOnLowMemory() = runBlocking {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val cache = InMemoryPersistentManagedCache<String, Int>(scope)
    cache.put("a", 1)
    cache.put("b", 2)
    cache.remove("b")
    assertEquals(1, cache.get("a"))
    assertNull(cache.get("b"))
    assertEquals(listOf("a" to 1), cache.entries().toList())

    // The cache is expected to drop its entries on its own scope after this signal, so the test
    // polls instead of checking at once.
    LowMemoryWatcher.onLowMemorySignalReceived(false)
    withTimeout(5_000) { while (cache.get("a") != null) delay(20) }
    scope.cancel()
  }

  @Test
  fun theLeastRecentlyUsedEntryGoesFirst() {
    val map = LRUCache<String, Int>(2)
    map["a"] = 1
    map["b"] = 2
    // Reading "a" makes it the most recently used key, so adding "c" to the full two-entry map
    // evicts "b".
    map["a"]
    map["c"] = 3
    assertEquals(setOf("a", "c"), map.keys)
  }
}
