package com.jetbrains.codec;

/**
 * Names the class that values of one universal tag are read into.
 */
abstract class Factory {
    final Class<?> type;
    final int tag;

    Factory(Class<?> type, int tag) {
        this.type = type;
        this.tag = tag;
    }
}
