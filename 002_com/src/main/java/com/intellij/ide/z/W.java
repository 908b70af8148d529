package com.intellij.ide.z;

/**
 * The application a licensing client serves: its product and licence settings are asked of it by id.
 */
public interface W {
}
