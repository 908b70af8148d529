package com.intellij.ide.flag;

/** A flow marker: one step writes a value that a later step reads. */
public final class Flag {
  private static volatile String value;

  private Flag() {
  }

  public static String getValue() {
    return value;
  }

  public static void setValue(String newValue) {
    value = newValue;
  }
}
