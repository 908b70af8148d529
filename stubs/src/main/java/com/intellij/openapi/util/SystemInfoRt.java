// Stand-in for the editor host's operating system checks.
package com.intellij.openapi.util;

import java.util.Locale;

public final class SystemInfoRt {
  private static final String OS_NAME = System.getProperty("os.name").toLowerCase(Locale.ROOT);

  public static final boolean isWindows = OS_NAME.startsWith("windows");
  public static final boolean isUnix = !isWindows;

  private SystemInfoRt() {
  }
}
