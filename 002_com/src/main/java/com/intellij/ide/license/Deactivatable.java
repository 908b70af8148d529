package com.intellij.ide.license;

/** A licensing component that is released when another one becomes current. */
public interface Deactivatable {
  void deactivate(long key);
}
