package com.jetbrains.license.util;

/** Two values carried together (a notice title and its text). */
public final class ValuePair<A, B> {
  public final A first;
  public final B second;

  public ValuePair(A first, B second) {
    this.first = first;
    this.second = second;
  }
}
