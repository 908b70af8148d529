package com.intellij.ide.z;

/**
 * Checks a licence a licence session found: true when it may be used.
 */
@FunctionalInterface
public interface d {
  boolean z(Object licence);
}
