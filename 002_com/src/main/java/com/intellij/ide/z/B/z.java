package com.intellij.ide.z.B;

/**
 * A handle of a licence a licensing client found (read by id).
 */
public interface z {
}
