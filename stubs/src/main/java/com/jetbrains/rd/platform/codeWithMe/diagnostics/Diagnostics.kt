// Stand-in for the protocol platform's log collection helpers: a failed log transfer, and removal of temporary files.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.deleteRecursively
import kotlin.io.path.ExperimentalPathApi

class LogTransmissionException(message: String) : Exception(message)

/** Removes this temporary file or folder with what it holds. */
@OptIn(ExperimentalPathApi::class)
fun Path.deleteTempDirectory() {
  if (Files.exists(this)) deleteRecursively()
}
