package com.intellij.ide.bridge;

/** A row of a licence panel wired to the model bus; its members are called by id. */
public interface ItemBridge extends ItemConsumerRow {
}
