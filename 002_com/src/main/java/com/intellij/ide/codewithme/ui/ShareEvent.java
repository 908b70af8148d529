package com.intellij.ide.codewithme.ui;

import com.intellij.ide.license.ShareEvents;

/** What a collaboration session shares, as the session shows it. */
public interface ShareEvent extends ShareEvents.DetailText {
}
