package com.intellij.ide.license;

/** Receives the licensing events of a session or of the licensing owner. */
public interface EventSink {
}
