/*
 * Checks that the unattended starter's premain, and a dialog command-line class, fail while they
 * initialize, before any option is handled.
 */
package com.jetbrains.rdserver.unattendedHost

import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UnattendedStarterTest {
  @Test
  fun premainStopsAtHiddenStringsBeforeParsingAnyOption() {
    // The first use of the object runs its initializer, which fails.
    val error = assertThrows<ExceptionInInitializerError> { UnattendedStarterUtil.premain() }
    // The cause is StringIndexOutOfBoundsException, raised while the string table is unpacked.
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
    // The option parsing lives in the same object, so a bad option never reaches the parser either.
    assertThrows<NoClassDefFoundError> { UnattendedStarterUtil.stripRemoteDevArguments(listOf("--no-such-option")) }
  }

  @Test
  fun dialogCommandLineStopsAtHiddenStringsWhenLoaded() {
    // The class name is given as a string so that Class.forName loads and initializes it here.
    val name = "com.jetbrains.rdserver.unattendedHost.ShowDialogStarterProcessExternalCommandLine2"
    assertThrows<ExceptionInInitializerError> { Class.forName(name, true, javaClass.classLoader) }
  }
}
