package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of a list. */
public interface ListRow extends ItemConsumerRow {
}
