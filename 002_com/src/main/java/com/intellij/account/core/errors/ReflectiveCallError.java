package com.intellij.account.core.errors;

/** The account code's name for a failed call of a member reached by id: the same error. */
public class ReflectiveCallError extends com.intellij.account.reflect.call.ReflectiveCallError {
  public ReflectiveCallError(String message, Throwable cause) {
    super(message, cause);
  }
}
