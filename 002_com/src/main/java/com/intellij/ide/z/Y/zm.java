package com.intellij.ide.z.Y;

import com.intellij.ide.z.W;

/**
 * Runs once a licensing client has finished with an application.
 */
@FunctionalInterface
public interface zm {
  void z(W application);
}
