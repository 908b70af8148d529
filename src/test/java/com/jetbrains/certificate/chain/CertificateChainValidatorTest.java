package com.jetbrains.certificate.chain;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jetbrains.crypto.auth.SecurityProvider;
import org.junit.jupiter.api.Test;

class CertificateChainValidatorTest {
  // The validator unpacks its string table (certificate and algorithm names, messages) when the
  // class loads; the packed data is empty, so no chain gets to be checked.
  @Test
  void validationStopsAtTheHiddenStringTable() {
    assertThrows(LinkageError.class, () -> new CertificateChainValidator(new SecurityProvider(new byte[0], new byte[0])));
  }
}
