package com.intellij.ide.z.l;

/** The visitor that collects the values found at several paths of a JSON document under a common path. */
public final class Y5 extends zY {
  private final z8[] paths;
  private final long keyHigh;
  private final short keyLow;
  private final z8 root;

  public Y5(z8[] paths, long keyHigh, short keyLow, z8 root) {
    this.paths = paths;
    this.keyHigh = keyHigh;
    this.keyLow = keyLow;
    this.root = root;
  }
}
