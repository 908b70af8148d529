package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The licensing components of a session unpack their hidden string table when loaded; it is empty. */
class LicenseSessionHandlersTest {
  private static void stopsAtHiddenStrings(Executable call) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, call);
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  @Test
  void sessionPicksNoLicensingComponent() {
    stopsAtHiddenStrings(() -> new RemoteComponentProxy(new ServiceRegistry(), null, 1L));
  }
}
