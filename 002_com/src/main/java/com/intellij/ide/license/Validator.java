package com.intellij.ide.license;

/**
 * Asks a licence block ({@link EventLogger}) for whether a licence block is well formed.
 */
public final class Validator {
}
