package com.intellij.ide.license;

/**
 * A licence attached to a machine: whether it is attached to this one is read by id.
 */
public interface YF {
}
