package com.intellij.ide.z.l;

/** The visitor that keeps the string found at one path of a JSON document (or the default value). */
public final class c extends zY {
  private final z8 path;
  private final long key;
  private String value;

  public c(String defaultValue, long key, z8 path) {
    this.value = defaultValue;
    this.key = key;
    this.path = path;
  }
}
