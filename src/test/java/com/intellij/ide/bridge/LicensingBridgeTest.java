package com.intellij.ide.bridge;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class LicensingBridgeTest {
  @Test
  void modelBusStopsAtItsHiddenStrings() {
    // The model bus unpacks its (empty) string table when loaded: creating one throws before any listener runs.
    assertThrows(ExceptionInInitializerError.class, () -> new ModelProxy(0L, com.intellij.ide.codewithme.ui.ComponentContext2.WELCOME_SCREEN));
  }
}
