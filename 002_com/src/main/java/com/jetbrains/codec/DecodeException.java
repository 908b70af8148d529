package com.jetbrains.codec;

/**
 * A value that could not be encoded or decoded.
 */
public class DecodeException extends IllegalStateException {
    public DecodeException(String message, Throwable cause, long key) {
        super(message, cause);
    }
}
