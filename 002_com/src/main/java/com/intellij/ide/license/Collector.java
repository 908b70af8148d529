package com.intellij.ide.license;

/** Asks a licence owner's event log whether it collected an entry. */
public final class Collector {
}
