package com.intellij.ide.license;

import java.util.Date;

/**
 * A licence that has expired: the date it expired.
 */
public class Yp extends Yk {
  private final Date expiration;

  public Yp(Date expiration, long key) {
    this.expiration = expiration;
  }
}
