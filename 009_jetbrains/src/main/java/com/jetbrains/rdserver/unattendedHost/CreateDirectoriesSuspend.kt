/*
 * Suspending wrapper creating the directory and missing parents; an existing directory is
 * accepted.
 */
package com.jetbrains.rdserver.unattendedHost

import java.nio.file.Files
import java.nio.file.Path

suspend fun createDirectories(userProvidedDist: Path): Path = Files.createDirectories(userProvidedDist)
