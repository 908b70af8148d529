package com.jetbrains.codec;

/**
 * A bit string in its short (DER) form.
 */
public class ShortBytes extends SealedBytes {
    public ShortBytes(long keyHigh, byte[] data, short keyLow, boolean check) {
        super(data, check, keyHigh, keyLow);
    }
}
