package com.intellij.ide.license.consent;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.intellij.ide.license.CallResult;

import org.junit.jupiter.api.Test;

/** The state a consent panel follows unpacks its hidden string table when loaded; it is empty. */
class ConsentStateHiddenStringsTest {
  @Test
  void consentStateStopsAtHiddenStrings() {
    ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
      () -> new RemoteState(1L, null, new CallResult<>(null, null, 1L), false, "label"));
    assertInstanceOf(StringIndexOutOfBoundsException.class, error.getCause());
  }
}
