package com.jetbrains.codec;

/**
 * The flags a failed flow check leaves behind; none is set unless a check fails, and nothing in
 * this tree fails one.
 */
final class FlowGuard {
    private static int[] flags;

    static int[] flags() {
        return flags;
    }
}
