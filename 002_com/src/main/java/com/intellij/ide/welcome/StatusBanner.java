/*
 * Lays out a notice in a border layout, with a read-only HTML pane in the centre, a row of action
 * buttons below it and a close button on the right. Callers add buttons with addAction and install
 * the close behaviour with setCloseAction. The close listener reads closeAction only when clicked,
 * so the action may be set or replaced after construction.
 */
package com.intellij.ide.welcome;

import com.intellij.ui.EditorNotificationPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

/** A notice at the top of a banner panel: its HTML text, action buttons and a close button running the close action. */
final class StatusBanner extends JPanel {
  private final EditorNotificationPanel.Status status;
  private final JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final JButton closeButton = new JButton("×");
  private Runnable closeAction;

  StatusBanner(JComponent owner, String html, EditorNotificationPanel.Status status) {
    super(new BorderLayout());
    this.status = status;
    JEditorPane text = new JEditorPane("text/html", html);
    text.setEditable(false);
    add(text, BorderLayout.CENTER);
    add(actions, BorderLayout.SOUTH);
    // Clicking close before any action is set does nothing.
    closeButton.addActionListener(event -> {
      if (closeAction != null) {
        closeAction.run();
      }
    });
    add(closeButton, BorderLayout.EAST);
  }

  void addAction(String text, Runnable action) {
    JButton button = new JButton(text);
    // Each button runs only the action it was added with, in the order the buttons were added.
    button.addActionListener(event -> action.run());
    actions.add(button);
  }

  void setCloseAction(Runnable action) {
    closeAction = action;
  }

  void showCloseButton(boolean show) {
    closeButton.setVisible(show);
  }
}
