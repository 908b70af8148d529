// Stand-in for the editor host's mouse info peer of a headless remote host: it keeps where the mouse last was
// (on the screen) and the window it was over, from the mouse events it is given.
package com.intellij.platform.impl.toolkit;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

public final class IdeMouseInfoPeer {
  private static volatile Point location = new Point();
  private static volatile Window window;

  private IdeMouseInfoPeer() {
  }

  public static void processMouseEvent(MouseEvent event, Window target) {
    location = event.getLocationOnScreen();
    window = event.getID() == MouseEvent.MOUSE_EXITED ? null : target;
  }
}
