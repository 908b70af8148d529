package com.intellij.ide.agreement;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AgreementFetchTest {
  @Test
  void fetcherForAProductStopsAtItsHiddenStrings() {
    // The fetcher unpacks its (empty) string table when loaded: no agreement is asked for or stored.
    assertThrows(ExceptionInInitializerError.class, () -> new AgreementFetcher("XX", "en"));
  }
}
