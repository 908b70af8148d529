// Stand-in for the editor host's low-memory watcher: runs the registered callbacks when memory runs low.
// onLowMemorySignalReceived is the host's feeding side: the stand-in host watches no memory, only tests call it.
package com.intellij.openapi.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LowMemoryWatcher {
  private static final List<LowMemoryWatcher> ourWatchers = new CopyOnWriteArrayList<>();
  private final Runnable runnable;

  private LowMemoryWatcher(Runnable runnable) {
    this.runnable = runnable;
  }

  public static LowMemoryWatcher register(Runnable runnable) {
    LowMemoryWatcher watcher = new LowMemoryWatcher(runnable);
    ourWatchers.add(watcher);
    return watcher;
  }

  /** The host calls this when the JVM reports that memory is low. */
  public static void onLowMemorySignalReceived(boolean afterGc) {
    for (LowMemoryWatcher watcher : ourWatchers) watcher.runnable.run();
  }

  public void stop() {
    ourWatchers.remove(this);
  }
}
