package com.intellij.ide.consent;

import java.util.concurrent.CompletableFuture;

/** Completes a consent request with the session's account state once its sign-in step has ended. */
final class FutureCallback implements Payload {
  private final long key;
  private final CompletableFuture future;

  FutureCallback(long key, CompletableFuture future) {
    this.key = key;
    this.future = future;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    if (step != null && step.isExpired(key >>> 16, (short) key)) {
      future.complete(session.getState(key));
    }
  }
}
