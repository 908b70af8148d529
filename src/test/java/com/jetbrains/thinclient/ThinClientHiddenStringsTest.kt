package com.jetbrains.thinclient

import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

/** These classes unpack their string table when loaded; the packed data is empty, so loading stops there. */
class ThinClientHiddenStringsTest {
  @Test
  fun classesWithAnEmptyStringTableStopWhenLoaded() {
    for (name in listOf(
      "com.jetbrains.thinclient.actions.internal.LaunchTransfer",
      "com.jetbrains.thinclient.diagnostics.ThinClientLogProvider",
      "com.jetbrains.thinclient.lang.RdLanguageSplitFrontendHelper",
    )) {
      val error = assertThrows(ExceptionInInitializerError::class.java) { Class.forName(name, true, javaClass.classLoader) }
      assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause, name)
    }
  }
}
