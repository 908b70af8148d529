/*
 * Suspending wrapper creating a symbolic link at linkPath targeting ideHome; returns linkPath.
 */
package com.jetbrains.rdserver.unattendedHost

import java.nio.file.Files
import java.nio.file.Path

suspend fun createSymbolicLink(linkPath: Path, ideHome: Path): Path = Files.createSymbolicLink(linkPath, ideHome)
