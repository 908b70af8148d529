// Stand-in for the editor host's UI settings: rich help tooltips unless the ide.helptooltip.enabled property is false.
package com.intellij.ide.ui;

public final class UISettings {
  private UISettings() {
  }

  public static boolean isIdeHelpTooltipEnabled() {
    return Boolean.parseBoolean(System.getProperty("ide.helptooltip.enabled", "true"));
  }
}
