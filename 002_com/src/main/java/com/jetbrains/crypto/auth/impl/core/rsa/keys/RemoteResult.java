/*
 * Holds an RSA key's modulus and one exponent, with a flag saying whether that exponent is
 * private. NumberSource passes true with its private exponent.
 */
package com.jetbrains.crypto.auth.impl.core.rsa.keys;

import com.jetbrains.crypto.auth.impl.core.rsa.Message;

import java.math.BigInteger;

/**
 * An RSA key: its modulus and exponent, public or private.
 */
public class RemoteResult implements Message {
    private final boolean privateKey;
    private final BigInteger modulus;
    private final BigInteger exponent;

    public RemoteResult(boolean privateKey, BigInteger modulus, BigInteger exponent) {
        this.privateKey = privateKey;
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
