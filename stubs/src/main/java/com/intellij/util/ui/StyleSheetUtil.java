// Stand-in for the editor host's style sheet helpers: Swing style sheets.
package com.intellij.util.ui;

import java.io.StringReader;
import javax.swing.text.html.StyleSheet;

public final class StyleSheetUtil {
  private StyleSheetUtil() {
  }

  public static StyleSheet getDefaultStyleSheet() {
    return new StyleSheet();
  }

  public static StyleSheet loadStyleSheet(String css) {
    StyleSheet sheet = new StyleSheet();
    try {
      sheet.loadRules(new StringReader(css), null);
    }
    catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    return sheet;
  }
}
