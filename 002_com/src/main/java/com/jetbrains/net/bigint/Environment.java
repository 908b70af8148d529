package com.jetbrains.net.bigint;

/**
 * The mode the RSA core runs in: secondary (the working mode) unless a caller switches it. The
 * primary mode is always the other one.
 */
final class Environment {
    private static volatile boolean secondary = true;

    static boolean isPrimaryMode() {
        return !secondary;
    }

    static boolean isSecondaryMode() {
        return secondary;
    }

    static void updateMode(boolean secondaryMode) {
        secondary = secondaryMode;
    }
}
