// Stand-in for the editor host's save-and-sync listener: told before the host refreshes files and before it saves.
package com.intellij.ide;

import com.intellij.util.messages.Topic;

public interface SaveAndSyncHandlerListener {
  Topic<SaveAndSyncHandlerListener> TOPIC = new Topic<>(SaveAndSyncHandlerListener.class);

  default void beforeRefresh() {
  }

  default void beforeSave(SaveAndSyncHandler.SaveTask task, boolean forceExecuteImmediately) {
  }
}
