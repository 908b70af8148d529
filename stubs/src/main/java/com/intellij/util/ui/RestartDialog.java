// Stand-in for the editor host's restart dialog service: asks the user to restart the application.
package com.intellij.util.ui;

public interface RestartDialog {
  void showRestartRequired();
}
