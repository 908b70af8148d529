// Stand-in for the editor host's screen-reader support: active when the ide.support.screenreader property says so.
package com.intellij.util.ui.accessibility;

public final class ScreenReader {
  private ScreenReader() {
  }

  public static boolean isActive() {
    return Boolean.getBoolean("ide.support.screenreader");
  }
}
