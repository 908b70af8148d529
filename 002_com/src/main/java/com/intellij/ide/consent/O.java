package com.intellij.ide.consent;

/** The call context the licence dialog flow runs its account calls in (called by id). */
public interface O {
}
