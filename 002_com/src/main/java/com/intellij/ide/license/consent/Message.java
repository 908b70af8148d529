package com.intellij.ide.license.consent;

/**
 * Receives the value of a consent state that was not applied (called by id).
 */
public interface Message {
}
