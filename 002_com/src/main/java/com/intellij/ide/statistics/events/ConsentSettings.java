package com.intellij.ide.statistics.events;

/** The consent setting that applies to a client's feature (the settings are read by id). */
public interface ConsentSettings {
}
