package com.jetbrains.codeWithMe.cipher.core;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigInteger;
import org.junit.jupiter.api.Test;

class CipherCoreCodecTest {
  // The conversion reaches BigInteger.toByteArray by member id: it stops at ModelHelper's hidden table.
  @Test
  void fixedLengthConversionStopsAtTheHiddenMemberTable() {
    assertThrows(LinkageError.class, () -> new BigIntegerCodec().toFixedBytes(BigInteger.valueOf(255), 1L, 1));
  }
}
