// Stand-in for the editor host's message dialogs. No one can answer a dialog here, so a question is cancelled.
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.awt.Component;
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

  /** The index of the chosen button; -1 (the box closed) as no one answers. */
  public static int showDialog(Component parent, String message, String title, String[] options, int defaultOptionIndex,
                               Icon icon) {
    return -1;
  }

  public static void showMessageDialog(Component parent, String message, String title, Icon icon) {
  }

  public static void showErrorDialog(String message, String title) {
  }

  public static Icon getWarningIcon() {
    return null;
  }

  public static Icon getErrorIcon() {
    return null;
  }
}
