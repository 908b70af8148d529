// Stand-in for the editor host's UI utilities: colours from the Swing look and feel, a CSS font rule, a font with
// the JDK's fallback fonts for characters it lacks.
package com.intellij.util.ui;

import java.awt.Color;
import java.awt.Font;
import javax.swing.UIManager;

public final class UIUtil {
  private UIUtil() {
  }

  /** The font as a composite with the JDK's fallback fonts, for characters the font itself lacks. */
  public static Font getFontWithFallback(Font font) {
    return new javax.swing.text.StyleContext().getFont(font.getFamily(), font.getStyle(), font.getSize());
  }

  public static void invokeLaterIfNeeded(Runnable runnable) {
    if (javax.swing.SwingUtilities.isEventDispatchThread()) runnable.run();
    else javax.swing.SwingUtilities.invokeLater(runnable);
  }

  private static Color color(String key, Color fallback) {
    Color color = UIManager.getColor(key);
    return color != null ? color : fallback;
  }

  public static Color getListBackground() {
    return color("List.background", Color.WHITE);
  }

  /**
   * The focus flag is ignored here; the host gives another selection colour when the list lacks
   * focus.
   */
  public static Color getListBackground(boolean selected, boolean focused) {
    return selected ? color("List.selectionBackground", Color.BLUE) : getListBackground();
  }

  /**
   * The focus flag is ignored here as well, unlike the host.
   */
  public static Color getListForeground(boolean selected, boolean focused) {
    return selected ? color("List.selectionForeground", Color.WHITE) : color("List.foreground", Color.BLACK);
  }

  public static Color getLabelDisabledForeground() {
    return color("Label.disabledForeground", Color.GRAY);
  }

  /**
   * Always false here; the host answers true when a dark theme is on.
   */
  public static boolean isUnderDarcula() {
    return false;
  }

  public static String getCssFontDeclaration(Font font, Color fgColor, Color linkColor, String liImg) {
    StringBuilder css = new StringBuilder("<style>body, div, td, p {font-family:")
      .append(font.getFamily()).append("; font-size:").append(font.getSize()).append("pt;");
    if (fgColor != null) css.append(" color:").append(toHex(fgColor)).append(';');
    css.append('}');
    if (linkColor != null) css.append(" a {color:").append(toHex(linkColor)).append(";}");
    if (liImg != null) css.append(" ul {list-style-image:url('").append(liImg).append("');}");
    return css.append("</style>").toString();
  }

  private static String toHex(Color color) {
    return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
  }

  /** The component tree under [component], walked through its children. */
  public static com.intellij.util.containers.JBTreeTraverser<java.awt.Component> uiTraverser(java.awt.Component component) {
    return new com.intellij.util.containers.JBTreeTraverser<>(component, c ->
      c instanceof java.awt.Container container ? java.util.Arrays.asList(container.getComponents()) : java.util.List.of());
  }

  public static void layoutRecursively(java.awt.Component component) {
    if (component instanceof java.awt.Container container) {
      container.doLayout();
      for (java.awt.Component child : container.getComponents()) layoutRecursively(child);
    }
  }

  public static Color toAlpha(Color color, int alpha) {
    return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
  }
}
