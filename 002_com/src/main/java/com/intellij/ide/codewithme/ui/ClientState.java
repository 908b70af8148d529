package com.intellij.ide.codewithme.ui;

/**
 * The signed-in account state a session runs under, read through the member table.
 */
public interface ClientState {
}
