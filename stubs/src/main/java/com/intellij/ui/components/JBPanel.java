// Stand-in for the editor host's panel: a Swing JPanel.
package com.intellij.ui.components;

import java.awt.LayoutManager;
import javax.swing.JPanel;

public class JBPanel<T extends JBPanel> extends JPanel {
  public JBPanel() {
    super();
  }

  public JBPanel(LayoutManager layout) {
    super(layout);
  }
}
