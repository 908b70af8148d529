package com.intellij.ide.codewithme;

/** A collaboration feature flag (whether it is on is read by id). */
public interface Flag {
}
