/*
 * Wraps a BigInteger as an encoded value that serves as its own stage.
 */
package com.jetbrains.codec;

import java.math.BigInteger;

/**
 * An integer.
 */
public class BigIntegerResult extends AbstractBytes {
    private final BigInteger value;

    public BigIntegerResult(long key, BigInteger value) {
        this.value = value;
    }
}
