package com.jetbrains.codec;

/**
 * A value with a text form.
 */
public interface Encodable {
    String toHexString(long key) throws IllegalAccessException;
}
