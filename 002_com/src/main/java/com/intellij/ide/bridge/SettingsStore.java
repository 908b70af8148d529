package com.intellij.ide.bridge;

import java.util.concurrent.CompletionStage;

/**
 * The model bus of the sharing settings panel: the permission options and the card shown (read by id);
 * prepareClient() prepares the session for a guest when the user goes on, finishing when it is ready.
 */
public interface SettingsStore extends ItemConsumerRow {
  CompletionStage<?> prepareClient();
}
