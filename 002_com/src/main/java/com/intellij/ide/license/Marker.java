package com.intellij.ide.license;

/** Marks a licensing component that the session's own build date is checked against. */
public interface Marker {
}
