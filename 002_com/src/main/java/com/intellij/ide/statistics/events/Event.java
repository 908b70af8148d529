package com.intellij.ide.statistics.events;

/** A usage event a licence panel reports when the user acts on it. */
public interface Event {
}
