package com.jetbrains.certificate.auth.internal.rsa.key.spec;

import java.math.BigInteger;

/**
 * An RSA key as the certificate code builds it from a certificate's public key: the RSA core's
 * key type under the name this package uses.
 */
public class RemoteResult extends com.jetbrains.crypto.auth.impl.core.rsa.keys.RemoteResult {
    public RemoteResult(long keyHigh, short keyLow, boolean privateKey, BigInteger modulus, BigInteger exponent) {
        super(privateKey, modulus, exponent);
    }
}
