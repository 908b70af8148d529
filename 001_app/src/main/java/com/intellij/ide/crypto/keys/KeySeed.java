package com.intellij.ide.crypto.keys;

/**
 * A seed for the keys of the hidden string tables: two seed values and, in derive, a salt.
 * The key of the hidden strings is not derived here, so a table that asks for it stops when it loads.
 */
public final class KeySeed {
    private final long first;
    private final long second;

    private KeySeed(final long first, final long second) {
        this.first = first;
        this.second = second;
    }

    /** The context is not used by the mix. */
    public static KeySeed create(final long first, final long second, final Object context) {
        return new KeySeed(first, second);
    }

    public long derive(final long salt) {
        throw new UnsupportedOperationException("the key of the hidden strings is not derived here");
    }
}
