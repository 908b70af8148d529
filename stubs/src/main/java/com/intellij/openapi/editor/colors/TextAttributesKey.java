// Stand-in for the editor host's text attributes key: one shared instance per external name.
package com.intellij.openapi.editor.colors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TextAttributesKey {
  private static final Map<String, TextAttributesKey> ourRegistry = new ConcurrentHashMap<>();
  private final String externalName;

  private TextAttributesKey(String externalName) {
    this.externalName = externalName;
  }

  public static TextAttributesKey createTextAttributesKey(String externalName) {
    return ourRegistry.computeIfAbsent(externalName, TextAttributesKey::new);
  }

  @Override
  public String toString() {
    return externalName;
  }
}
