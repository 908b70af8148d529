package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** A UI row that wraps another row. */
public interface WrapperRow extends ItemConsumerRow {
}
