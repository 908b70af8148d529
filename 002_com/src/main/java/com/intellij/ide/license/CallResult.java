package com.intellij.ide.license;

/**
 * The answer of a request to the account server: its status and, when it succeeded, its value.
 */
public class CallResult<T> {
  private final CallStatus status;
  private final T value;

  public CallResult(CallStatus status, T value, long key) {
    this.status = status;
    this.value = value;
  }
}
