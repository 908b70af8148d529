package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The bridge that hands a client's licensing messages to its handler unpacks its hidden strings when loaded. */
class LicenseDialogBridgeTest {
  @Test
  void bridgeStopsAtHiddenStrings() {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> new ReflectiveRemoteProxy(null, null));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }
}
