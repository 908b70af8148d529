package com.intellij.ide.license;

import static com.intellij.ide.license.LicenseKeyAndAccountSessionTest.stopsAtHiddenStrings;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The licensing owner, its sessions and their components unpack their hidden string table when loaded; it is empty. */
class LicenseSessionHandlersTest {
  @Test
  void sessionPicksNoLicensingComponent() {
    stopsAtHiddenStrings(() -> new RemoteComponentProxy(new ServiceRegistry(), null, 1L));
  }

  @Test
  void sessionSharesNoLicence() {
    stopsAtHiddenStrings(() -> new RemoteSessionProxy(new ProjectSession(), "member", null, null, null, 1L, null, "section"));
    // the application's session extends it, so it stops at its base's table
    assertThrows(NoClassDefFoundError.class,
      () -> new RemoteAppBridge(1L, new ProjectSession(), (short) 1, "member", null, null, null, null, "section"));
  }

  @Test
  void noLicenceSessionIsEverOwned() {
    stopsAtHiddenStrings(() -> RemoteOwner.getInstance(1L));
  }
}
