/*
 * Checks the unattended host's createDirectories and createSymbolicLink helpers against a JUnit
 * temporary directory.
 */
package com.jetbrains.rdserver.unattendedHost

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path

class UnattendedHostFilesTest {
  @Test
  fun createDirectoriesMakesTheWholePath(@TempDir dir: Path) = runBlocking {
    // None of the three nested directories exist beforehand, so the helper must create each level.
    val made = createDirectories(dir.resolve("dist/bin/lib"))
    assertTrue(Files.isDirectory(made))
  }

  @Test
  fun createSymbolicLinkPointsAtTheIdeHome(@TempDir dir: Path) = runBlocking {
    val home = Files.createDirectories(dir.resolve("home"))
    // readSymbolicLink returns the stored target, so the link must record home as given.
    val link = createSymbolicLink(dir.resolve("link"), home)
    assertEquals(home, Files.readSymbolicLink(link))
  }
}
