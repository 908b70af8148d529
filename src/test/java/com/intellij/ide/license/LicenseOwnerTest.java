package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The licensing owner unpacks its hidden strings when loaded, so no licence session is ever owned. */
class LicenseOwnerTest {
  @Test
  void ownerStopsAtHiddenStrings() {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, () -> RemoteOwner.getInstance(1L));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }
}
