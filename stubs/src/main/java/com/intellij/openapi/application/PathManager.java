// Stand-in for the editor host's well-known folders: the log folder is idea.log.path, else a folder under the home.
package com.intellij.openapi.application;

import java.nio.file.Path;

public final class PathManager {
  private PathManager() {
  }

  public static String getLogPath() {
    return System.getProperty("idea.log.path", System.getProperty("user.home") + "/.remote-session/log");
  }

  public static Path getLogDir() {
    return Path.of(getLogPath());
  }
}
