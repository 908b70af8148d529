// Stand-in for the editor host's well-known folders: the log and config folders (system properties, else under the home).
package com.intellij.openapi.application;

import java.nio.file.Path;

public final class PathManager {
  private PathManager() {
  }

  public static String getLogPath() {
    return System.getProperty("idea.log.path", System.getProperty("user.home") + "/.remote-session/log");
  }

  /** The settings folder: idea.config.path, else a folder under the home. */
  public static Path getConfigDir() {
    return Path.of(System.getProperty("idea.config.path", System.getProperty("user.home") + "/.remote-session/config"));
  }

  public static Path getLogDir() {
    return Path.of(getLogPath());
  }
}
