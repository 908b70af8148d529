// Stand-in for the editor host's shared thread pools: one pool for tasks, one for scheduled tasks (daemon threads).
package com.intellij.util.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppExecutorUtil {
  private static final ThreadFactory DAEMONS = runnable -> {
    Thread thread = new Thread(runnable, "ApplicationPool");
    thread.setDaemon(true);
    return thread;
  };
  private static final ExecutorService APP_EXECUTOR = Executors.newCachedThreadPool(DAEMONS);
  private static final ScheduledExecutorService SCHEDULED_EXECUTOR = Executors.newScheduledThreadPool(1, DAEMONS);

  private AppExecutorUtil() {
  }

  public static ExecutorService getAppExecutorService() {
    return APP_EXECUTOR;
  }

  public static ScheduledExecutorService getAppScheduledExecutorService() {
    return SCHEDULED_EXECUTOR;
  }
}
