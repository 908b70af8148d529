// Stand-in for the editor host's UI settings: rich help tooltips unless the ide.helptooltip.enabled property is false;
// the editor's text uses fractional metrics when the editor.text.fractional.metrics property is true.
package com.intellij.ide.ui;

import java.awt.RenderingHints;

public final class UISettings {
  public static final Object editorFractionalMetricsHint =
    Boolean.getBoolean("editor.text.fractional.metrics") ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF;

  private UISettings() {
  }

  public static boolean isIdeHelpTooltipEnabled() {
    return Boolean.parseBoolean(System.getProperty("ide.helptooltip.enabled", "true"));
  }
}
