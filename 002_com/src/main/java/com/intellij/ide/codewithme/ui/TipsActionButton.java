package com.intellij.ide.codewithme.ui;

import javax.swing.Icon;
import javax.swing.JButton;

/** The small icon button of the subscription tips that toggles their details. */
final class TipsActionButton extends JButton {
  private TipsActionButton(String text, Icon icon) {
    super(text, icon);
    setBorderPainted(false);
    setContentAreaFilled(false);
  }

  static TipsActionButton createToggleButton(long key, String text, Icon icon, Runnable toggle) {
    TipsActionButton button = new TipsActionButton(text, icon);
    button.addActionListener(e -> toggle.run());
    return button;
  }
}
