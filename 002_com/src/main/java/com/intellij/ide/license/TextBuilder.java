package com.intellij.ide.license;

/** Asks a licence owner's event log for the text it built for a result. */
public final class TextBuilder {
}
