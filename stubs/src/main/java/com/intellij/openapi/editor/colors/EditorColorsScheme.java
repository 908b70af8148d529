// Stand-in for the editor host's colour scheme: here only its editor font preferences.
package com.intellij.openapi.editor.colors;

public class EditorColorsScheme {
  private final FontPreferences fontPreferences = new FontPreferences();

  public FontPreferences getFontPreferences() {
    return fontPreferences;
  }
}
