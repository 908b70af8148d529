package com.jetbrains.certificate.chain;

/**
 * A certificate chain that did not validate.
 */
public class ChainValidationException extends Exception {
  public ChainValidationException(CertificateChainValidator validator, String message) {
    super(message);
  }
}
