package com.intellij.ide.z.Y.z;

import com.intellij.ide.bridge.ParticipantRole;

/** One product or plan listed on the licence dialog's product page (its parts are read by id). */
public interface a extends ParticipantRole {
}
