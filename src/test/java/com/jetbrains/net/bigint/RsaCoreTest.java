package com.jetbrains.net.bigint;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RsaCoreTest {
  // The RSA core unpacks its algorithm name and messages when it loads; the packed data is empty.
  @Test
  void theRsaCoreStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, BigIntegerCodec::new);
  }
}
