// Stand-in for the editor host's own AWT toolkit of a headless remote host: here only its keyboard focus peer,
// which holds the window that has the focus.
package com.intellij.platform.impl.toolkit;

import java.awt.Window;

public final class IdeToolkit {
  private static final IdeToolkit instance = new IdeToolkit();
  private final KeyboardFocusManagerPeer keyboardFocusManagerPeer = new KeyboardFocusManagerPeer();

  public static IdeToolkit getInstance() {
    return instance;
  }

  public KeyboardFocusManagerPeer getKeyboardFocusManagerPeer() {
    return keyboardFocusManagerPeer;
  }

  public static final class KeyboardFocusManagerPeer {
    private volatile Window currentFocusedWindow;

    public Window getCurrentFocusedWindow() {
      return currentFocusedWindow;
    }

    public void setCurrentFocusedWindow(Window window) {
      currentFocusedWindow = window;
    }
  }
}
