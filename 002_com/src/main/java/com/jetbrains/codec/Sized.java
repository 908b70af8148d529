package com.jetbrains.codec;

/**
 * A value made of bits whose count need not be a whole number of bytes (a bit string).
 */
public interface Sized {
}
