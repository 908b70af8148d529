package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of an action. */
public interface ActionRow extends ItemConsumerRow {
}
