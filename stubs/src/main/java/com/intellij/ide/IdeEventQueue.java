// Stand-in for the editor host's event queue: one queue of the application; dispatching an event hands it to its
// source as the JDK's queue does.
package com.intellij.ide;

import java.awt.AWTEvent;
import java.awt.EventQueue;

public class IdeEventQueue extends EventQueue {
  private static final IdeEventQueue instance = new IdeEventQueue();

  public static IdeEventQueue getInstance() {
    return instance;
  }

  @Override
  public void dispatchEvent(AWTEvent event) {
    super.dispatchEvent(event);
  }
}
