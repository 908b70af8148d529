package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** A UI row that stands for a row of another model. */
public interface ProxyRow extends ItemConsumerRow {
}
