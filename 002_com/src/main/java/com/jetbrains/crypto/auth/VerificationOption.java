package com.jetbrains.crypto.auth;

/**
 * An option of the ticket signature check; the ticket client passes none.
 */
public final class VerificationOption {
    private VerificationOption() {
    }
}
