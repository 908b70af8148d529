package com.intellij.ide.welcome.ui.bridge;

/** The state of a panel's action that a progress label follows (whether it is active is read by id). */
public interface StatusEvent {
}
