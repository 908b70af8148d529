// Stand-in for the editor host's dark-theme colour constants.
package com.intellij.ui;

import java.awt.Color;

public final class DarculaColors {
  public static final Color BLUE = new Color(0x589DF6);
  public static final Color RED = new Color(0xFA5353);

  private DarculaColors() {
  }
}
