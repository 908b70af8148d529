package com.intellij.ide.license;

/**
 * Asks a licence block ({@link EventLogger}) for the status of a licence block.
 */
public final class StatusFormatter {
}
