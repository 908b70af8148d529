/*
 * Checks that constructing the licence key, the account session's request and context, and two
 * floating-licence client classes each fails in static initialization with a
 * StringIndexOutOfBoundsException as the cause.
 */
package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * The licence key, the account session and the floating-licence client unpack their hidden string table when
 * loaded; it is empty.
 */
class LicenseKeyAndAccountSessionTest {
  /**
   * Shared with other tests in the package: asserts that call fails on class initialization and
   * that the cause is a StringIndexOutOfBoundsException rather than some other error.
   */
  static void stopsAtHiddenStrings(Executable call) {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, call);
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }

  @Test
  void noLicenceKeyIsEverRead() {
    stopsAtHiddenStrings(() -> new License2("any-key", 1L, "product", new Date(), null));
  }

  @Test
  void signInLinkOpensNoAccountSession() {
    // Each call must reach its class's first initialization in this run, or the JVM would report
    // NoClassDefFoundError instead.
    stopsAtHiddenStrings(() -> RequestSpec.create("a.b.c", "/path", "query", 1L));
    stopsAtHiddenStrings(() -> new SessionContext(1L, new AccountService() {}));
  }

  @Test
  void floatingLicenceClientFindsNoLicence() {
    stopsAtHiddenStrings(() -> new zH(null, 1, "localhost", List.of(), 1L, (short) 1, "session",
                                      new CompletableFuture<>(), (project, enabled) -> {}, (project, facade) -> {},
                                      new File("licences")));
    stopsAtHiddenStrings(() -> new com.intellij.ide.z.B.g(null, 1L, "tool", (short) 1, new File("licences")));
  }
}
