package com.intellij.ide.license;

/** Asks a licence owner's event log for a value formatted for display. */
public final class ValueFormatter {
}
