// Stand-in for the editor host's screen-reader announcer: no screen reader is attached here, so announcing is
// not available and an announcement is dropped.
package com.intellij.util.ui.accessibility;

import java.awt.Component;

public final class AccessibleAnnouncerUtil {
  private AccessibleAnnouncerUtil() {
  }

  public static boolean isAnnouncingAvailable() {
    return false;
  }

  public static void announce(Component component, String message, boolean interruptCurrentOutput) {
  }
}
