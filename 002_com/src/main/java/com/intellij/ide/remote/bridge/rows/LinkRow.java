package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of a link. */
public interface LinkRow extends ItemConsumerRow {
}
