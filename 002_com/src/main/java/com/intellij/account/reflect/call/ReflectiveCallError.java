package com.intellij.account.reflect.call;

/** A member reached by id that failed when it was called. */
public class ReflectiveCallError extends RuntimeException {
  public ReflectiveCallError(String message, Throwable cause) {
    super(message, cause);
  }
}
