package com.intellij.cwm.license

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseCheckerTest {
  @Test
  fun theLicenceCheckStopsAtItsHiddenStrings() {
    // The checker's string table is empty: it never answers "licensed" (loading it throws).
    assertThrows<ExceptionInInitializerError> { LicenseChecker.instance.isLicenseValid() }
  }
}
