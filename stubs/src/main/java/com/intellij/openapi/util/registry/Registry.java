// Stand-in for the editor host's registry of tuning keys: a key's value is the system property of that name
// (a missing key is off / empty).
package com.intellij.openapi.util.registry;

public final class Registry {
  private Registry() {
  }

  public static boolean is(String key) {
    return Boolean.parseBoolean(System.getProperty(key));
  }

  /** The key's flag, or [defaultValue] when unset. */
  public static boolean is(String key, boolean defaultValue) {
    String value = System.getProperty(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  public static String stringValue(String key) {
    return System.getProperty(key, "");
  }

  /** The key's number, or [defaultValue] when unset; kept within [minValue, maxValue]. */
  public static int intValue(String key, int defaultValue, int minValue, int maxValue) {
    int value = Integer.getInteger(key, defaultValue);
    return Math.max(minValue, Math.min(maxValue, value));
  }

  public static RegistryValue get(String key) {
    return new RegistryValue(key);
  }
}
