// Stand-in for the editor host's notifications manager: the client property that marks a notification's balloon.
package com.intellij.notification.impl;

public final class NotificationsManagerImpl {
  public static final Object NOTIFICATION_BALLOON_FLAG = new Object();

  private NotificationsManagerImpl() {
  }
}
