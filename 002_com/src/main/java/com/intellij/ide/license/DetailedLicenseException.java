package com.intellij.ide.license;

/** Ticket error that carries a detailed description for the notice. */
public class DetailedLicenseException extends BuildException {
  public DetailedLicenseException(String message) {
    super(message);
  }
}
