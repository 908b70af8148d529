package com.jetbrains.codeWithMe.invite;

/**
 * An invitation whose certificate could not be built into a valid, unrevoked path.
 */
public class InvalidInviteException extends Exception {
  public InvalidInviteException(String message) {
    super(message);
  }

  public InvalidInviteException(String message, Throwable cause) {
    super(message, cause);
  }
}
