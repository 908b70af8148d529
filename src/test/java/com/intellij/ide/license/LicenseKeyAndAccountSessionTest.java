package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The licence key and the account session unpack their hidden string table when loaded; it is empty. */
class LicenseKeyAndAccountSessionTest {
  private static void stopsAtHiddenStrings(Executable call) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, call);
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  @Test
  void noLicenceKeyIsEverRead() {
    stopsAtHiddenStrings(() -> new License2("any-key", 1L, "product", new Date(), null));
  }

  @Test
  void signInLinkOpensNoAccountSession() {
    stopsAtHiddenStrings(() -> RequestSpec.create("a.b.c", "/path", "query", 1L));
    stopsAtHiddenStrings(() -> new SessionContext(1L, new AccountService() {}));
  }
}
