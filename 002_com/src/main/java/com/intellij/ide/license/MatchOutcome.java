package com.intellij.ide.license;

/** Whether a licensing component was accepted for a client (read by id). */
public interface MatchOutcome {
}
