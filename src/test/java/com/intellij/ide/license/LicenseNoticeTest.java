package com.intellij.ide.license;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jetbrains.ls.responses.ObtainTrialResponse;
import org.junit.jupiter.api.Test;

class LicenseNoticeTest {
  @Test
  void noticeForARefusedTrialStopsAtItsHiddenStrings() {
    // The notice class unpacks its (empty) string table when loaded: building a notice throws.
    assertThrows(ExceptionInInitializerError.class,
      () -> LicenseNotice.create("Trial refused", 1L, new ObtainTrialResponse("no trial")));
  }
}
