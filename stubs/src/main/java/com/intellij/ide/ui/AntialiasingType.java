// Stand-in for the editor host's text antialiasing setting: per scope (editor or UI) the system property
// editor.antialiasing / ide.antialiasing names SUBPIXEL, GREYSCALE or OFF; greyscale when unset.
package com.intellij.ide.ui;

import java.awt.RenderingHints;

public enum AntialiasingType {
  SUBPIXEL(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB),
  GREYSCALE(RenderingHints.VALUE_TEXT_ANTIALIAS_ON),
  OFF(RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

  private final Object hint;

  AntialiasingType(Object hint) {
    this.hint = hint;
  }

  public static Object getKeyForCurrentScope(boolean inEditor) {
    return valueOf(System.getProperty(inEditor ? "editor.antialiasing" : "ide.antialiasing", "GREYSCALE")).hint;
  }
}
