package com.intellij.ide.statistics.events;

/** The outcome of a licence dialog step, as logged (read by id). */
public class J {
}
