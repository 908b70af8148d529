package com.intellij.ide.z.l;

/**
 * The licence data helpers' flow switches: f_3() and Y_5() return the switch the obfuscated callers test before
 * each branch. It stays 0, its default.
 */
public class x {
  private static int flow;

  public static int f_3() {
    return flow;
  }

  public static int Y_5() {
    return flow;
  }
}
