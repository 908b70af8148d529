package com.intellij.ide.z;

/**
 * The licence server a licensing client asks (its members are called by id).
 */
public interface F {
}
