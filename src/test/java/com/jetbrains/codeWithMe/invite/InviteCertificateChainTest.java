package com.jetbrains.codeWithMe.invite;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import org.junit.jupiter.api.Test;

class InviteCertificateChainTest {
  // The certificate factory's type is the first entry of the class's string table, which is empty
  // in this tree: building a path stops there, before any certificate is read.
  @Test
  void buildingAPathStopsAtTheHiddenStringTable() {
    CertificateChainBuilder builder = new CertificateChainBuilder(List.of(new byte[] {1}), new byte[0], false);
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> builder.buildCertPath(new byte[] {2}, List.of(), true));
  }
}
