/*
 * Declares abstract queries over a licence that subclasses answer, and holds no state of its own.
 * Every query takes a key or value argument besides its subject, so a caller must supply it on
 * each call.
 */
package com.intellij.licensing.base;

import java.util.Date;

/**
 * A licence read from a key: its product, dates, version, kind and signature, each asked by id.
 */
public abstract class LicenseBase {
  public abstract String getProductName(long key);

  public abstract String getProductCode(long key, short rawVersion);

  public abstract Date getExpiryDate(long key);

  public abstract boolean isSignatureValid(long key);

  public abstract boolean verifySignature(boolean productOriented, long productCode);

  public abstract Date getIssueDate(long rawProductCode);

  public abstract String getVersion(long seed);

  public abstract boolean isTypeE(long key);

  /**
   * Takes a start date as a long plus a short delta and answers whether the licence has lapsed.
   */
  public abstract boolean isExpired(long startDate, short delta);

  public abstract boolean isBlockValid(long key);

  public abstract boolean isTypeP(long key);

  public abstract boolean isOffline(long value);

  public abstract boolean isTypeO(long key);

  public abstract int getLevel(long key, short keyLow);

  public abstract Date getBlockDate(long key, short keyLow);
}
