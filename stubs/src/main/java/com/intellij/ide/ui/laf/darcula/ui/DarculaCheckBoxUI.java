// Stand-in for the editor host's check box look: a basic check box UI that tells where its text is drawn.
package com.intellij.ide.ui.laf.darcula.ui;

import java.awt.Rectangle;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public class DarculaCheckBoxUI extends BasicCheckBoxUI {
  public Rectangle getTextRect(AbstractButton b) {
    Rectangle view = new Rectangle(b.getInsets().left, b.getInsets().top, b.getWidth(), b.getHeight());
    Rectangle icon = new Rectangle();
    Rectangle text = new Rectangle();
    SwingUtilities.layoutCompoundLabel(b, b.getFontMetrics(b.getFont()), b.getText(), getDefaultIcon(),
                                       b.getVerticalAlignment(), b.getHorizontalAlignment(), b.getVerticalTextPosition(),
                                       b.getHorizontalTextPosition(), view, icon, text, b.getIconTextGap());
    return text;
  }
}
