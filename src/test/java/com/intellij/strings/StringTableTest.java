package com.intellij.strings;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StringTableTest {
    @Test
    void lookupStopsAtTheEmptyHiddenStringTable() {
        assertThrows(ExceptionInInitializerError.class, () -> StringDecryptor.lookupString(0L, 1));
    }
}
