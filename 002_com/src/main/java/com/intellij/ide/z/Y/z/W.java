package com.intellij.ide.z.Y.z;

/** The licence dialog flow's guard: z() is what the flow tests before each branch; it stays null. */
final class W {
  private static int[] guard;

  private W() {
  }

  static int[] z() {
    return guard;
  }
}
