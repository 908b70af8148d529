/*
 * Extends RemoteResult's modulus-and-exponent key with the private flag set, and keeps the public
 * exponent, both primes and the CRT values beside it.
 */
package com.jetbrains.crypto.auth.impl.core.rsa.keys;

import java.math.BigInteger;

/**
 * A private RSA key with its Chinese-remainder parts.
 */
public class NumberSource extends RemoteResult {
    private final BigInteger publicExponent;
    private final BigInteger p;
    private final BigInteger q;
    private final BigInteger dP;
    private final BigInteger dQ;
    private final BigInteger qInv;

    public NumberSource(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger p,
                        BigInteger q, BigInteger dP, BigInteger dQ, BigInteger qInv) {
        // true marks the key private, and the private exponent becomes RemoteResult's single
        // exponent.
        super(true, modulus, privateExponent);
        this.publicExponent = publicExponent;
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}
