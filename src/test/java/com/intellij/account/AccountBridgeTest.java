package com.intellij.account;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AccountBridgeTest {
  @Test
  void accountDataStopsAtTheBridgesHiddenStrings() {
    // The bridge unpacks its (empty) string table when loaded: no account data reaches the host's account types.
    assertThrows(ExceptionInInitializerError.class, () -> AccountServiceBridge.fetchAccountData(null, 0L));
  }
}
