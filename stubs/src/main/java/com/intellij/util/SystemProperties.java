// Stand-in for the editor host's system property helpers.
package com.intellij.util;

public final class SystemProperties {
  private SystemProperties() {
  }

  public static boolean getBooleanProperty(String key, boolean defaultValue) {
    String value = System.getProperty(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }
}
