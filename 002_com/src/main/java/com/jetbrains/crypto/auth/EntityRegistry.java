package com.jetbrains.crypto.auth;

/**
 * Named entities and their character codes, looked up both ways.
 */
interface EntityRegistry {
    void put(String name, long key, int code);

    /** The entity name of a character code, or null. */
    String findName(long keyHigh, int code, short keyLow);

    /** The character code of an entity name, or -1. */
    int findValue(long key, String name);
}
