package com.jetbrains.codeWithMe.cipher.stage;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jetbrains.codeWithMe.cipher.core.DualKeyCall;
import com.jetbrains.codec.KeyProvider;
import org.junit.jupiter.api.Test;

class CipherStageChainTest {
  // Every field and method of the stages is reached by member id through ModelHelper, whose
  // table is hidden and empty in this tree: the chain stops at its first step.
  @Test
  void theStageChainStopsAtTheHiddenMemberTable() {
    KeyProvider rsa = new KeyProvider("1.2.840.113549.1.1.1");
    assertThrows(LinkageError.class, () -> new CallbackStage(rsa, null, 1L));
    assertThrows(LinkageError.class, () -> new PayloadHolder(null, 1L, new byte[32]));
    assertThrows(LinkageError.class, () -> new DualKeyCall().createStage(1L));
  }
}
