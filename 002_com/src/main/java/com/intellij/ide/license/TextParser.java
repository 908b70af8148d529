package com.intellij.ide.license;

/** Asks a licence owner's event log for the text it parsed for a result. */
public final class TextParser {
}
