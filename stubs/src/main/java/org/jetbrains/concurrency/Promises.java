// Stand-in for the editor host's promise factories.
package org.jetbrains.concurrency;

/**
 * The host's Promises has many more factories than these two.
 */
public final class Promises {
  private Promises() {
  }

  public static <T> Promise<T> cancelledPromise() {
    return AsyncPromise.cancelled();
  }

  public static <T> Promise<T> resolvedPromise(T value) {
    AsyncPromise<T> promise = new AsyncPromise<>();
    promise.setResult(value);
    return promise;
  }
}
