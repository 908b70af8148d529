package com.jetbrains.rdserver.lux.util

import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * The flush-aware alarm (its check of collected draw operations, its settings) and the event helper (its conversion
 * of a client's event) unpack their string table when loaded; the packed data is empty, so loading stops there.
 */
class LuxUtilHiddenStringsTest {
  @Test
  fun alarmAndEventHelperStopWhenLoaded() {
    for (name in listOf(
      "com.jetbrains.rdserver.lux.util.LuxFlushAwareAlarm",
      "com.jetbrains.rdserver.lux.util.UnattendedHostEventHelper",
    )) {
      val error = assertThrows(LinkageError::class.java) { Class.forName(name, true, javaClass.classLoader) }
      assertTrue(generateSequence<Throwable>(error) { it.cause }.any {
        it is StringIndexOutOfBoundsException || it.message.orEmpty().contains("StringIndexOutOfBoundsException")
      }, name)
    }
  }
}
