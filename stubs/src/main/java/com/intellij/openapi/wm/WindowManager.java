// Stand-in for the editor host's window manager: the most recently focused window is the focused (or active)
// Swing window.
package com.intellij.openapi.wm;

import java.awt.KeyboardFocusManager;
import java.awt.Window;

public final class WindowManager {
  private static final WindowManager INSTANCE = new WindowManager();

  public static WindowManager getInstance() {
    return INSTANCE;
  }

  public Window getMostRecentFocusedWindow() {
    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    Window window = manager.getFocusedWindow();
    return window != null ? window : manager.getActiveWindow();
  }
}
