package com.intellij.ide.remote.bridge.rows;

import com.intellij.ide.bridge.ItemConsumerRow;

/** A UI row that delegates to another row's model. */
public interface DelegatingRow extends ItemConsumerRow {
}
