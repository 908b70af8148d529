package com.jetbrains.thinclient.sshAgentProxy

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/** Finds the folder of the ssh-agent and ssh-add programs (on Windows the msys ones): the first on the PATH. */
object MsysSshAgentBinariesLocator {
  fun getMsysSshAgentDirectory(): Path {
    val names = listOf("ssh-agent", "ssh-agent.exe")
    return System.getenv("PATH").orEmpty().split(File.pathSeparator).map { Path.of(it) }
      .firstOrNull { dir -> names.any { Files.isExecutable(dir.resolve(it)) } }
    ?: throw IllegalStateException("no ssh-agent on the PATH")
  }
}
