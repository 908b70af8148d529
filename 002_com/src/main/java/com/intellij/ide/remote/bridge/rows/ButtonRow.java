package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of a button. */
public interface ButtonRow extends ItemConsumerRow {
}
