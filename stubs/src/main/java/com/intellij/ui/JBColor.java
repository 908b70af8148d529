// Stand-in for the editor host's theme-aware colour: the light variant is used (no dark theme here); a named
// colour falls back to its default unless the look and feel defines it.
package com.intellij.ui;

import java.awt.Color;
import javax.swing.UIManager;

public class JBColor extends Color {
  public static final JBColor PINK = new JBColor(Color.PINK, Color.PINK);
  public static final JBColor gray = new JBColor(Color.GRAY, Color.GRAY);
  public static final JBColor MAGENTA = new JBColor(Color.MAGENTA, Color.MAGENTA);

  public JBColor(Color regular, Color dark) {
    super(regular.getRGB(), true);
  }

  public JBColor(int regular, int dark) {
    this(new Color(regular, true), new Color(dark, true));
  }

  public static JBColor namedColor(String name, Color defaultColor) {
    Color color = UIManager.getColor(name);
    Color chosen = color != null ? color : defaultColor;
    return new JBColor(chosen, chosen);
  }

  public static final JBColor PanelBackground = namedColor("Panel.background", Color.WHITE);

  public static Color foreground() {
    Color color = UIManager.getColor("Label.foreground");
    return color != null ? color : Color.BLACK;
  }

  public static Color background() {
    Color color = UIManager.getColor("Panel.background");
    return color != null ? color : Color.WHITE;
  }
}
