package com.jetbrains.crypto.auth;

import java.security.cert.X509Certificate;

/**
 * A certificate that passed the chain check, as the check hands it back.
 */
public class TrustAnchorSource {
    private final X509Certificate certificate;

    public TrustAnchorSource(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }
}
