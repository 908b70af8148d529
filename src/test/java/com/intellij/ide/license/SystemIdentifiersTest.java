package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SystemIdentifiersTest {
  @Test
  void machineIdStopsAtItsHiddenStrings() {
    // The class unpacks its (empty) string table when loaded: no machine id is built.
    assertThrows(ExceptionInInitializerError.class, () -> SystemIdentifiers.buildAnonymizedMachineId("user", 1L));
  }
}
