// Stand-in for the editor host's list group header: a captioned separator with insets and an optional line.
package com.intellij.ui;

import java.awt.Insets;
import javax.swing.BorderFactory;

public class GroupHeaderSeparator extends SeparatorWithText {
  private boolean hideLine;

  public GroupHeaderSeparator(Insets labelInsets) {
    setBorder(BorderFactory.createEmptyBorder(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right));
  }

  public void setHideLine(boolean hideLine) {
    this.hideLine = hideLine;
  }
}
