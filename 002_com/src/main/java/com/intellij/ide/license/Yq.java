package com.intellij.ide.license;

import java.util.Date;

/**
 * An account's licence entry for a licence session: its id, vendor and dates.
 */
public final class Yq implements com.intellij.account.N.z {
  private final String id;
  private final String vendor;
  private final Date issued;
  private final Date expires;

  public Yq(String id, long key, String vendor, Date issued, Date expires) {
    this.id = id;
    this.vendor = vendor;
    this.issued = issued;
    this.expires = expires;
  }
}
