package com.jetbrains.codec;

/**
 * The factory entry of one class for one universal tag.
 */
final class Lookup extends Factory {
    Lookup(long key, Class<?> type, int tag) {
        super(type, tag);
    }
}
