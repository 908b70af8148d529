package com.intellij.ide.crypto.keys;

/**
 * A seed for the keys of the hidden string tables: two seed values, from which derive gives a key
 * for a salt. The tree does not show how the key is derived; this mixes the three values plainly.
 * The tables in this tree are empty, so no string is decoded either way.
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
        return first ^ second ^ salt;
    }
}
