// Stand-in for the editor host's tool window decorator: its header component sits above the content.
package com.intellij.toolWindow;

import com.intellij.openapi.wm.impl.InternalDecorator;

import javax.swing.JComponent;
import java.awt.BorderLayout;

public class InternalDecoratorImpl extends InternalDecorator {
  private JComponent headerComponent;

  public JComponent getHeaderComponent() {
    return headerComponent;
  }

  public void setHeaderComponent(JComponent component) {
    if (headerComponent != null) remove(headerComponent);
    headerComponent = component;
    if (component != null) add(component, BorderLayout.NORTH);
    revalidate();
  }
}
