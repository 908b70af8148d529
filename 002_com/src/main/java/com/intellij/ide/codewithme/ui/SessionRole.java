package com.intellij.ide.codewithme.ui;

import com.intellij.ide.license.ShareEvents;

/** The role of a collaboration session for the licences it shares. */
public interface SessionRole extends ShareEvents.SessionRole {
}
