package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of a group of rows. */
public interface GroupRow extends ItemConsumerRow {
}
