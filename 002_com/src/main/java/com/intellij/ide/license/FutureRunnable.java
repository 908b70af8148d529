package com.intellij.ide.license;

import com.intellij.ide.codewithme.ui.SessionAction;
import com.intellij.openapi.application.ApplicationManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Runs a deferred licence step once its future is done: waits for the future, then refreshes the ticket. */
public class FutureRunnable implements Runnable {
  private final Future future;
  private final SessionAction action;

  public FutureRunnable(Future future, SessionAction action) {
    this.future = future;
    this.action = action;
  }

  @Override
  public void run() {
    try {
      future.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return;
    } catch (ExecutionException e) {
      throw new IllegalStateException(e.getCause());
    }
    action.refreshTicket(ApplicationManager.getApplication());
  }
}
