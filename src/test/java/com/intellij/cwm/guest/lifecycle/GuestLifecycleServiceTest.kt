package com.intellij.cwm.guest.lifecycle

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class GuestLifecycleServiceTest {
  @Test
  fun connectAndDisconnectStopAtTheServicesHiddenStrings(@TempDir dir: Path) {
    // A guest's connect and disconnect (and its connection duration) are tracked by the per-client service of its
    // project session, which the host creates with the session and a coroutine scope; its string table is empty.
    val session = ClientProjectSession(Project(dir), ClientAppSession(ClientId("guest")))
    session.registerService(GuestLifecycleService::class.java, GuestLifecycleService::class.java)
    assertThrows<ExceptionInInitializerError> { session.getService(GuestLifecycleService::class.java) }
  }
}
