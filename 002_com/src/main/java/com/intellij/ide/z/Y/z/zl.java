package com.intellij.ide.z.Y.z;

/** The model of the licence dialog's product page (products and their state are read and listened to by id); s() runs its main action. */
public interface zl extends Y {
  void s();
}
