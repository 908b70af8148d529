// Stand-in for the editor host's loading decorator: a panel around the content with a "loading" label that
// shows between startLoading and stopLoading (the host waits the given delay first; here it shows at once).
package com.intellij.openapi.ui;

import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LoadingDecorator {
  private final JPanel panel = new JPanel(new BorderLayout());
  private final JLabel loadingLabel = new JLabel("", SwingConstants.CENTER);

  public LoadingDecorator(JComponent content, Disposable parent, int startDelayMs) {
    panel.add(content, BorderLayout.CENTER);
    panel.add(loadingLabel, BorderLayout.NORTH);
    loadingLabel.setVisible(false);
  }

  public JComponent getComponent() {
    return panel;
  }

  public void setLoadingText(String text) {
    loadingLabel.setText(text);
  }

  public void startLoading(boolean takeSnapshot) {
    loadingLabel.setVisible(true);
  }

  public void stopLoading() {
    loadingLabel.setVisible(false);
  }
}
