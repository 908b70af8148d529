// Stand-in for the editor host's loading panel: shows "Loading..." until its content is there.
package com.intellij.ui.components;

import com.intellij.openapi.Disposable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import java.awt.LayoutManager;

public class JBLoadingPanel extends JPanel {
  private final JLabel loading = new JLabel("Loading...");

  public JBLoadingPanel(LayoutManager layout, Disposable parent) {
    super(layout);
  }

  public void startLoading() {
    add(loading);
    revalidate();
  }

  public void stopLoading() {
    remove(loading);
    revalidate();
  }

  public JPanel getContentPanel() {
    return this;
  }
}
