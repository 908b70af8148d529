/*
 * Shows a message and icon above a right-aligned row of buttons, one per option, and closes with
 * the chosen option's index as exit code, marked OK only for the default option; cancelling closes
 * with -1.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** An error message with a row of option buttons; the exit code is the index of the option chosen. */
final class ErrorOptionDialog extends DialogWrapper {
  private final String message;
  private final String[] options;
  private final int defaultOption;
  private final Icon icon;

  ErrorOptionDialog(Component parent, String message, String title, String[] options, int defaultOption, long key,
                    Icon icon) {
    // With false the dialog cannot be the parent of other dialogs.
    super(false);
    this.message = message;
    this.options = options;
    this.defaultOption = defaultOption;
    this.icon = icon;
    setTitle(title);
    // init() builds the center panel, so it must run after the message, options and icon are set.
    init();
  }

  @Override
  public void doCancelAction() {
    close(-1, false);
  }

  @Override
  protected JComponent createCenterPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(message, icon, JLabel.LEADING), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    for (int i = 0; i < options.length; i++) {
      // Copies the loop index into an effectively final local so the lambda can capture it; button
      // 2 then closes with exit code 2.
      int index = i;
      JButton button = new JButton(options[i]);
      button.addActionListener(e -> close(index, index == defaultOption));
      buttons.add(button);
    }
    panel.add(buttons, BorderLayout.SOUTH);
    return panel;
  }
}
