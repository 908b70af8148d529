package com.intellij.ide.z;

/**
 * The channel a licensing client reports through (its members are called by id).
 */
public interface g {
}
