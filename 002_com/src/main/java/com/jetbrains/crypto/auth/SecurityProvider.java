package com.jetbrains.crypto.auth;

/**
 * What a certificate check trusts: the encoded root certificate and the encoded revocation lists.
 */
public class SecurityProvider {
    private final byte[] rootCertificate;
    private final byte[] revocationLists;

    public SecurityProvider(byte[] rootCertificate, byte[] revocationLists) {
        this.rootCertificate = rootCertificate;
        this.revocationLists = revocationLists;
    }
}
