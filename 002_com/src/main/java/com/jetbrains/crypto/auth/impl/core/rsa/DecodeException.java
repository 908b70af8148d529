package com.jetbrains.crypto.auth.impl.core.rsa;

/**
 * Input of the wrong length for the cipher's block.
 */
public class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }
}
