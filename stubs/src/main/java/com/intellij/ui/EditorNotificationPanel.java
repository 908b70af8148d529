// Stand-in for the editor host's notification panel: a strip with a text and a close button that runs its close action.
package com.intellij.ui;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import java.awt.BorderLayout;
import java.awt.Color;

public class EditorNotificationPanel extends JPanel {
  private final JLabel label = new JLabel();
  private final JButton close = new JButton("x");
  private Runnable closeAction;

  public EditorNotificationPanel(Color background) {
    super(new BorderLayout());
    setBackground(background);
    add(label, BorderLayout.CENTER);
    add(close, BorderLayout.EAST);
    close.addActionListener(e -> {
      if (closeAction != null) closeAction.run();
    });
  }

  public void setText(String text) {
    label.setText(text);
  }

  public String getText() {
    return label.getText();
  }

  public void setCloseAction(Runnable action) {
    closeAction = action;
  }

  public enum Status {
    Info, Error
  }
}
