package com.intellij.ide.license;

/**
 * The signed payload of a licence key: the licence it was read from and its bytes, whose signature is checked.
 */
public final class SignedPayload {
  private final Owner owner;
  private final byte[] payload;

  public SignedPayload(Owner owner, byte[] payload, long key) {
    this.owner = owner;
    this.payload = payload;
  }
}
