package com.intellij.ide.license;

/**
 * A licence key that does not read as a valid licence.
 */
public class LicenseException extends Exception {
  public LicenseException(long key, String message) {
    super(message);
  }
}
