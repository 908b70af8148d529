/*
 * Clears the code field only when the reported step differs from the last one seen.
 */
package com.intellij.ide.consent;

import com.intellij.ui.components.JBTextField;

/** Empties the code field when a new sign-in step starts. */
final class InputResetListener implements Payload {
  private final ConsentPanel panel;
  private final JBTextField field;
  private Handler last;

  InputResetListener(ConsentPanel panel, JBTextField field) {
    this.panel = panel;
    this.field = field;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    // This is an identity check, so repeat notices for the same step keep the typed code, and a
    // change to or from null also clears it.
    if (step != last) {
      last = step;
      field.setText("");
    }
  }
}
