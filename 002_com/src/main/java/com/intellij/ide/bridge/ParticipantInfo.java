package com.intellij.ide.bridge;

/** One participant listed on the project access panel (its name and whether it is let in are read by id). */
public interface ParticipantInfo {
}
