package com.jetbrains.crypto.auth;

/**
 * The flags the configuration readers run under; they are always set.
 */
final class ControlFlags {
    private static final int[] CURRENT = new int[0];

    private ControlFlags() {
    }

    static int[] current() {
        return CURRENT;
    }
}
