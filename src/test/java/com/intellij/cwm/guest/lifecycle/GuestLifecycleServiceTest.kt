package com.intellij.cwm.guest.lifecycle

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class GuestLifecycleServiceTest {
  @Test
  fun connectAndDisconnectStopAtTheServicesHiddenStrings(@TempDir dir: Path) {
    // A guest's connect and disconnect (and its connection duration) are tracked by the service of its project
    // session, whose string table is empty: making one throws.
    val session = ClientProjectSession(Project(dir), ClientAppSession(ClientId("guest")))
    assertThrows<ExceptionInInitializerError> { GuestLifecycleService(session, CoroutineScope(Dispatchers.Unconfined)) }
  }
}
