package com.intellij.ide.license;

/**
 * The status of an account-server request.
 */
public class CallStatus {
  static CallStatus defaultStatus() {
    return new CallStatus();
  }
}
