// Stand-in for the editor host's separator with a caption: a label that holds the caption and its alignment.
package com.intellij.ui;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class SeparatorWithText extends JLabel {
  public void setCaption(String caption) {
    setText(caption);
  }

  public String getCaption() {
    return getText();
  }

  public void setCaptionCentered(boolean centered) {
    setHorizontalAlignment(centered ? SwingConstants.CENTER : SwingConstants.LEADING);
  }
}
