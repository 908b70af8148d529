package com.jetbrains.security.crypto.encoding.asn.math.field;

/**
 * A curve over a finite field, y^2 = x^3 + ax + b, given by its coefficients.
 */
public class FieldModel {
    private final FieldValue a;
    private final FieldValue b;

    public FieldModel(FieldValue a, FieldValue b) {
        this.a = a;
        this.b = b;
    }

    public FieldValue getA() {
        return a;
    }

    public FieldValue getB() {
        return b;
    }
}
