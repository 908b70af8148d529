package com.intellij.ide.license;

/**
 * Asks a licence block ({@link EventLogger}) for the date of the named product.
 */
public final class DateLookup {
  private final String name;

  public DateLookup(long key, String name) {
    this.name = name;
  }
}
