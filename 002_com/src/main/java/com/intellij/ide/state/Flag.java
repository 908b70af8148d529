package com.intellij.ide.state;

/** The state flag of the running check, present only once a check has put one in place; none does in this tree. */
public final class Flag {
  private static volatile Flag instance;

  private Flag() {
  }

  public static Flag getInstance() {
    return instance;
  }
}
