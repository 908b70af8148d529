// Stand-in for the editor host's operating-system kind of the running machine.
package com.intellij.util.system;

public enum OS {
  Windows, macOS, Linux, Other;

  public static final OS CURRENT = detect(System.getProperty("os.name", ""));

  private static OS detect(String name) {
    String lower = name.toLowerCase(java.util.Locale.ROOT);
    if (lower.startsWith("windows")) return Windows;
    if (lower.startsWith("mac")) return macOS;
    if (lower.startsWith("linux")) return Linux;
    return Other;
  }
}
