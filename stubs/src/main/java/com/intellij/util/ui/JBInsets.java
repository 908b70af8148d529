// Stand-in for the editor host's scaled insets: plain AWT insets (scale 1).
package com.intellij.util.ui;

import java.awt.Insets;
import java.util.function.Supplier;

public class JBInsets extends Insets {
  public JBInsets(int top, int left, int bottom, int right) {
    super(top, left, bottom, right);
  }

  public static JBInsets emptyInsets() {
    return new JBInsets(0, 0, 0, 0);
  }

  /** Insets read from the supplier each time; the host uses the default when the supplier fails. */
  public static JBInsets create(Supplier<? extends Insets> supplier, Insets defaultValue) {
    Insets insets = supplier.get();
    if (insets == null) insets = defaultValue;
    return new JBInsets(insets.top, insets.left, insets.bottom, insets.right);
  }
}
