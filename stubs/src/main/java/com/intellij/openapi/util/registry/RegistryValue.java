// Stand-in for the editor host's registry value: the system property of the key, read as a flag, number or colour.
package com.intellij.openapi.util.registry;

import java.awt.Color;

public class RegistryValue {
  private final String key;

  public RegistryValue(String key) {
    this.key = key;
  }

  public boolean asBoolean() {
    return Boolean.parseBoolean(System.getProperty(key));
  }

  public int asInteger() {
    return Integer.getInteger(key, 0);
  }

  /** A colour written as "r,g,b", or [defaultValue] when the key is unset. */
  public Color asColor(Color defaultValue) {
    String value = System.getProperty(key);
    if (value == null) return defaultValue;
    String[] parts = value.split(",");
    return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }
}
