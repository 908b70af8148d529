package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.logger
import java.nio.file.Files

/** Checks the folder the unattended host keeps its settings in before it starts. */
internal object CustomInstallPathHelper {
  fun checkPath() {
    val configDir = PathManager.getConfigDir()
    if (!Files.isDirectory(configDir)) logger<CustomInstallPathHelper>().info("settings folder $configDir does not exist yet")
  }
}
