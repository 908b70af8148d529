/*
 * Holds the bytes of an octet string for subclasses such as ByteResult.
 */
package com.jetbrains.codec;

/**
 * An octet string.
 */
public abstract class GenericResult extends AbstractBytes {
    final byte[] contents;

    GenericResult(byte[] contents) {
        this.contents = contents;
    }
}
