package com.intellij.ide.license;

/**
 * Asks a licence's verifier whether the licence covers the named product group.
 */
public final class f_ {
  private final String group;

  public f_(String group) {
    this.group = group;
  }
}
