// Stand-in for the editor host's thread checks: UI work must run on the event dispatch thread.
package com.intellij.util.concurrency;

import java.awt.EventQueue;

public final class ThreadingAssertions {
  private ThreadingAssertions() {
  }

  public static void assertEventDispatchThread() {
    if (!EventQueue.isDispatchThread()) throw new IllegalStateException("not on the event dispatch thread");
  }
}
