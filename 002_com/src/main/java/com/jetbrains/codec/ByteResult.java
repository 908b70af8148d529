package com.jetbrains.codec;

/**
 * An octet string in its short (DER) form.
 */
public class ByteResult extends GenericResult {
    public ByteResult(long keyHigh, short keyLow, byte[] contents) {
        super(contents);
    }
}
