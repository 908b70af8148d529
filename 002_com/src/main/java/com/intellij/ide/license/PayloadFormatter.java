package com.intellij.ide.license;

/**
 * Asks a licence block ({@link EventLogger}) for the signed payload of a licence block.
 */
public final class PayloadFormatter {
}
