// Stand-in for the editor host's cancellation helpers: a section that cancellation must not interrupt.
package com.intellij.openapi.progress;

public final class Cancellation {
  private static final ThreadLocal<Integer> nonCancelable = ThreadLocal.withInitial(() -> 0);

  private Cancellation() {
  }

  /** Enters a non-cancelable section; closing the token leaves it. */
  public static AutoCloseable withNonCancelableSection() {
    nonCancelable.set(nonCancelable.get() + 1);
    return () -> nonCancelable.set(nonCancelable.get() - 1);
  }
}
