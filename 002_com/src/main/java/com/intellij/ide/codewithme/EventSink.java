package com.intellij.ide.codewithme;

/** Receives the licensing events of a collaboration session. */
public interface EventSink extends com.intellij.ide.license.EventSink {
}
