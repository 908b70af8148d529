package com.intellij.ide.license;

/**
 * Asks a licence block ({@link EventLogger}) for the flags of a licence block.
 */
public final class FlagFormatter {
}
