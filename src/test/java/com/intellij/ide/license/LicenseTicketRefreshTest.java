package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.intellij.openapi.util.Ref;
import org.junit.jupiter.api.Test;

class LicenseTicketRefreshTest {
  @Test
  void ticketRefreshStopsAtItsHiddenStringsAndInstallsNoTicket() {
    Ref<BuildException> error = new Ref<>();
    error.set(new RefreshableTicketException("expired"));
    Ref<BuildInfo> newTicket = new Ref<>();
    // The refresher unpacks its (empty) string table when loaded: it throws before asking any server.
    assertThrows(ExceptionInInitializerError.class,
      () -> new LicenseTicketRefresher(new LicenseManager(), error, true, "http://127.0.0.1:9/", newTicket));
    assertNull(newTicket.get());
  }
}
