package com.intellij.ide.z.Y.Y;

import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.awt.BorderLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A licence dialog page: an optional title over the content that z_7 builds; z_5 is the gap above the content,
 * f() whether the page goes without its title.
 */
public abstract class v<M> extends X<M> {
  private final String title;

  v(M model, long key) {
    super(model, key);
    this.title = null;
  }

  v(M model, long keyHigh, String title, short keyLow) {
    super(model, keyHigh << 16 | (long) keyLow << 48 >>> 48);
    this.title = title;
  }

  protected boolean f() {
    return false;
  }

  abstract JPanel z_7(long key);

  int z_5(long key) {
    return JBUI.scale(16);
  }

  @Override
  void l(long key) {
    setLayout(new BorderLayout());
    if (title != null && !f()) {
      JLabel header = new JLabel(title);
      header.setFont(JBFont.regular().biggerOn(7f).asBold());
      add(header, BorderLayout.NORTH);
    }
    JPanel content = z_7(key);
    content.setBorder(JBUI.Borders.emptyTop(z_5(key)));
    add(content, BorderLayout.CENTER);
  }
}
