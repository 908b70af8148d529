package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** The UI row of a text field. */
public interface FieldRow extends ItemConsumerRow {
}
