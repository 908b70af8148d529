package com.jetbrains.certificate.chain;

/**
 * A certificate chain with a certificate that a revocation list names.
 */
public class RevocationException extends ChainValidationException {
  public RevocationException(CertificateChainValidator validator, String message) {
    super(validator, message);
  }
}
