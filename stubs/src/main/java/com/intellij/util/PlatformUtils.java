// Stand-in for the editor host's product checks: the product is named by the "idea.platform.prefix" system property.
package com.intellij.util;

public final class PlatformUtils {
  private PlatformUtils() {
  }

  private static String getPlatformPrefix() {
    return System.getProperty("idea.platform.prefix", "idea");
  }

  public static boolean isCLion() {
    return "CLion".equals(getPlatformPrefix());
  }

  public static boolean isJetBrainsClient() {
    return "JetBrainsClient".equals(getPlatformPrefix());
  }

  public static boolean isAppCode() {
    return "AppCode".equals(getPlatformPrefix());
  }
}
