/*
 * Checks that the first lookup in StringDecryptor fails while its class initializes, and that the
 * cause is an UnsupportedOperationException.
 */
package com.intellij.strings;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StringTableTest {
    @Test
    void lookupStopsAtTheKeyOfTheHiddenStrings() {
        ExceptionInInitializerError error =
                assertThrows(ExceptionInInitializerError.class, () -> StringDecryptor.lookupString(0L, 1));
        assertInstanceOf(UnsupportedOperationException.class, error.getCause());
    }
}
