// Stand-in for the editor host's dark-theme colour constants (plain colours here).
package com.intellij.ui;

import java.awt.Color;

public final class DarculaColors {
  public static final Color BLUE = Color.BLUE;
  public static final Color RED = Color.RED;

  private DarculaColors() {
  }
}
