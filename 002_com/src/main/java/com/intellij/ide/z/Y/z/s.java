package com.intellij.ide.z.Y.z;

/** The handler behind the licence dialog's key page (its other calls are reached by id); z_5() starts it. */
public interface s extends Y {
  void z_5();
}
