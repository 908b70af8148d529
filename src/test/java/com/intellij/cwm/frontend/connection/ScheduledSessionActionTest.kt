package com.intellij.cwm.frontend.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ScheduledSessionActionTest {
  @Test
  fun theScheduledDialogStopsAtTheNotifiersHiddenStrings() {
    // The action shows the notifier's dialog for an exit code and closes the session after it; the notifier's
    // string table is empty, so making one (or reaching its dialog) throws.
    assertThrows<ExceptionInInitializerError> {
      ScheduledSessionAction(ConnectionStateNotifier(CoroutineScope(Dispatchers.Unconfined)), 3, "kicked").run()
    }
  }
}
