package com.intellij.ide.bridge;

/** The model bus of the version panel: its options and status (read by id); proceed() runs its main action. */
public interface ShareActions extends ItemConsumerRow {
  void proceed();
}
