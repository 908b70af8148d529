// Stand-in for the editor host's double-click listener.
package com.intellij.ui;

import javax.swing.JComponent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public abstract class DoubleClickListener {
  protected abstract boolean onDoubleClick(MouseEvent event);

  public void installOn(JComponent component) {
    component.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && onDoubleClick(e)) e.consume();
      }
    });
  }
}
