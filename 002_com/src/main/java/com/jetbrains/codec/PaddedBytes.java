package com.jetbrains.codec;

/**
 * A bit string in its padded (definite-length) form.
 */
public class PaddedBytes extends SealedBytes {
    public PaddedBytes(long keyHigh, byte[] data, boolean check, short keyLow) {
        super(data, check, keyHigh, keyLow);
    }
}
