package com.intellij.ide.license;

import java.util.Date;

/**
 * Asks a licence block ({@link EventLogger}) whether its signature covers the named product over the licence's
 * issue and expiry dates.
 */
public final class LicenseCheck {
  private final String name;
  private final Date issueDate;
  private final Date expiryDate;
  private final boolean productOriented;

  public LicenseCheck(String name, Date issueDate, Date expiryDate, boolean productOriented, long key) {
    this.name = name;
    this.issueDate = issueDate;
    this.expiryDate = expiryDate;
    this.productOriented = productOriented;
  }
}
