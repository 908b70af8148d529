// Stand-in for the editor host's application UI helpers: the application icon is a blank square of the size asked;
// the UI text uses fractional metrics when the ide.text.fractional.metrics property is true.
package com.intellij.ui;

import com.intellij.ui.scale.ScaleContext;

import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class AppUIUtil {
  private AppUIUtil() {
  }

  public static Object getAdjustedFractionalMetricsValue() {
    return Boolean.getBoolean("ide.text.fractional.metrics")
           ? java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_ON : java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_OFF;
  }

  public static void invokeOnEdt(Runnable runnable) {
    if (javax.swing.SwingUtilities.isEventDispatchThread()) runnable.run();
    else javax.swing.SwingUtilities.invokeLater(runnable);
  }

  public static Icon loadApplicationIcon(ScaleContext context, int size) {
    return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
  }
}
