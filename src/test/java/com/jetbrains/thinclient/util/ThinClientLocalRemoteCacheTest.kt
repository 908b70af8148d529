/*
 * Tests a cache that pairs a local in-memory cache with a project-backed remote cache. Writes and
 * removals made through one LocalRemoteCache should be seen by a second one opened on an empty
 * local cache, which then fills its local side in the background. All caches share one scope on
 * Dispatchers.Default, which is cancelled at the end.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.intellij.util.io.DataExternalizer
import com.jetbrains.thinclient.util.managedCache.InMemoryPersistentManagedCache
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
import org.junit.jupiter.api.io.TempDir
import java.io.DataInput
import java.io.DataOutput
import java.nio.file.Path

class ThinClientLocalRemoteCacheTest {
  /**
   * Serializes keys and values alike with writeUTF and readUTF.
   */
  private val strings = object : DataExternalizer<String> {
    override fun save(out: DataOutput, value: String) = out.writeUTF(value)
    override fun read(input: DataInput): String = input.readUTF()
  }

  @Test
  fun writesBothSidesAndSeedsANewLocalCacheFromTheRemoteOne(@TempDir dir: Path) = runBlocking {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val project = Project(dir)
    // Both instances open the remote cache with the same arguments on the same project, and the
    // test relies on this for the second to see the first's writes.
    fun open(local: InMemoryPersistentManagedCache<String, String>) =
      LocalRemoteCache(local, RemoteCache("names", 1, scope, project), strings, strings, scope)

    val first = open(InMemoryPersistentManagedCache(scope))
    first.put("k", "v")
    first.put("gone", "x")
    // The removal has to reach the remote side too, since the second cache is expected to return
    // null for "gone".
    first.remove("gone")

    val local = InMemoryPersistentManagedCache<String, String>(scope)
    val second = open(local)
    assertEquals("v", second.get("k"))
    assertNull(second.get("gone"))
    // Seeding the new local cache is asynchronous, so the test polls every 20 ms for up to 5 s
    // until "k" arrives.
    withTimeout(5_000) { while (local.get("k") == null) delay(20) }
    assertEquals(listOf("k" to "v"), second.entries().toList())
    // Cancels the scope so that background jobs of the caches do not outlive the test.
    scope.cancel()
  }
}
