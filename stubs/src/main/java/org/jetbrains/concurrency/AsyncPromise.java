// Stand-in for the editor host's settable promise.
package org.jetbrains.concurrency;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Unlike the editor host's promise, this stub only settles and takes handlers, with no chaining or
 * blocking wait.
 */
public class AsyncPromise<T> implements Promise<T> {
  private final CompletableFuture<T> future = new CompletableFuture<>();

  public void setResult(T result) {
    future.complete(result);
  }

  public void setError(Throwable error) {
    future.completeExceptionally(error);
  }

  @Override
  public Promise<T> onSuccess(Consumer<? super T> handler) {
    future.thenAccept(handler);
    return this;
  }

  @Override
  public Promise<T> onError(Consumer<? super Throwable> handler) {
    future.whenComplete((r, e) -> {
      if (e != null) handler.accept(e instanceof java.util.concurrent.CompletionException && e.getCause() != null ? e.getCause() : e);
    });
    return this;
  }

  static <T> AsyncPromise<T> cancelled() {
    AsyncPromise<T> promise = new AsyncPromise<>();
    promise.setError(new CancellationException());
    return promise;
  }
}
