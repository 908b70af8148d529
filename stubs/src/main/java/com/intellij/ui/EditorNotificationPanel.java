// Stand-in for the editor host's notification panel: only its status kinds are used here.
package com.intellij.ui;

public final class EditorNotificationPanel {
  private EditorNotificationPanel() {
  }

  public enum Status {
    Info, Error
  }
}
