// Stand-in for the editor host's message dialogs. No one can answer a dialog here, so a question is cancelled.
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import javax.swing.Icon;

public final class Messages {
  public static final int OK = 0;
  public static final int CANCEL = 2;

  private Messages() {
  }

  public static int showOkCancelDialog(Project project, String message, String title, String okText, String cancelText,
                                       Icon icon) {
    return CANCEL;
  }

  public static Icon getWarningIcon() {
    return null;
  }
}
