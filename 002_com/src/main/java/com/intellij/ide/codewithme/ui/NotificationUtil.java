package com.intellij.ide.codewithme.ui;

/** The flags the remote call proxy runs under: its state is set, its mode is clear. */
final class NotificationUtil {
  private NotificationUtil() {
  }

  static int getState() {
    return 1;
  }

  static int resolveMode() {
    return 0;
  }
}
