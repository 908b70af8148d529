package com.intellij.ide.bridge;

/** The model bus of the project access panel: the participants, their roles and the access mode (read by id). */
public interface AccessSettings extends ItemConsumerRow {
}
