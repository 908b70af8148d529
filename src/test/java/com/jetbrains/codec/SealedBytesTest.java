package com.jetbrains.codec;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SealedBytesTest {
  // The bit string class unpacks its messages when it loads; the packed data is empty.
  @Test
  void aBitStringStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, () -> new ShortBytes(1L, new byte[] {0}, (short) 1, true));
  }
}
