package com.intellij.ide.welcome;

/** A licence dialog frame that can be told to refresh what it shows. */
interface U {
  void z_3(long key);
}
