package com.jetbrains.security.crypto.encoding.asn.math.field;

import java.math.BigInteger;

/**
 * An element of a finite field: its value and the bit size of the field.
 */
public class FieldValue {
    private final BigInteger value;
    private final int fieldSize;

    public FieldValue(BigInteger value, int fieldSize) {
        this.value = value;
        this.fieldSize = fieldSize;
    }
}
