package com.intellij.ide.license;

import java.util.function.Supplier;

/**
 * Where a licensing client takes its licence from.
 */
public final class o {
  private final Supplier<?> source;

  public o(Supplier<?> source) {
    this.source = source;
  }

  Object get() {
    return source.get();
  }
}
