// Stand-in for the editor host's scale context: always scale 1.
package com.intellij.ui.scale;

import java.awt.Component;

public final class ScaleContext {
  private ScaleContext() {
  }

  public static ScaleContext create() {
    return new ScaleContext();
  }

  public static ScaleContext create(Component component) {
    return new ScaleContext();
  }

  public double getScale() {
    return 1.0;
  }
}
