// Stand-in for the editor host's editor font preferences: the JDK's monospaced family at the host's default size 13
// (or the editor.font.size property), no sub-families.
package com.intellij.openapi.editor.colors;

import java.awt.Font;

public class FontPreferences {
  public String getFontFamily() {
    return Font.MONOSPACED;
  }

  public float getSize2D(String fontFamily) {
    return Integer.getInteger("editor.font.size", 13);
  }

  public String getRegularSubFamily() {
    return null;
  }

  public String getBoldSubFamily() {
    return null;
  }
}
