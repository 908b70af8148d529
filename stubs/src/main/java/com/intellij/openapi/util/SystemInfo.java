// Stand-in for the editor host's operating system facts.
package com.intellij.openapi.util;

public final class SystemInfo {
  public static final boolean isWindows = System.getProperty("os.name", "").startsWith("Windows");

  private SystemInfo() {
  }
}
