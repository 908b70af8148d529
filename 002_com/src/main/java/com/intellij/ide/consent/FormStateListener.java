/*
 * On each step change, enables or disables the code field and submit button together. The label
 * passed in is stored but not touched here.
 */
package com.intellij.ide.consent;

import javax.swing.JButton;
import javax.swing.JEditorPane;

import com.intellij.ui.components.JBTextField;

/** The code form takes input only while a sign-in step is under way. */
final class FormStateListener implements Payload {
  private final ConsentPanel panel;
  private final JEditorPane label;
  private final JBTextField field;
  private final JButton submit;

  FormStateListener(ConsentPanel panel, JEditorPane label, JBTextField field, JButton submit) {
    this.panel = panel;
    this.label = label;
    this.field = field;
    this.submit = submit;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    // The same isEnabledFor(0L, step) test sets the cancel link's and progress line's visibility
    // in their own listeners.
    boolean active = ConsentPanel.isEnabledFor(0L, step);
    field.setEnabled(active);
    submit.setEnabled(active);
  }
}
