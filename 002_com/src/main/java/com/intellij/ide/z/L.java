package com.intellij.ide.z;

/**
 * What a licensing client hands the licences it found to (called by id).
 */
public interface L {
}
