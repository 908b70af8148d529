// Stand-in for the editor host's focus manager: the last focused window of the host is the one its toolkit's
// focus peer holds as focused.
package com.intellij.openapi.wm;

import com.intellij.platform.impl.toolkit.IdeToolkit;

import java.awt.Window;

public class IdeFocusManager {
  private static final IdeFocusManager globalInstance = new IdeFocusManager();

  public static IdeFocusManager getGlobalInstance() {
    return globalInstance;
  }

  public Window getLastFocusedIdeWindow() {
    return IdeToolkit.getInstance().getKeyboardFocusManagerPeer().getCurrentFocusedWindow();
  }
}
