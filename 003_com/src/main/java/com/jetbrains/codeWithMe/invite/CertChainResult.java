package com.jetbrains.codeWithMe.invite;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;

/**
 * A certificate and the validated path that leads from it to a trusted root.
 */
public final class CertChainResult {
  private final X509Certificate certificate;
  private final CertPath certPath;

  public CertChainResult(X509Certificate certificate, CertPath certPath) {
    this.certificate = certificate;
    this.certPath = certPath;
  }

  public X509Certificate getCertificate() {
    return certificate;
  }
}
