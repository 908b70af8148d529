package com.intellij.ide.bridge;

/** A role a participant can have in a shared project, or a plan a licence page lists (its parts are read by id). */
public interface ParticipantRole {
}
