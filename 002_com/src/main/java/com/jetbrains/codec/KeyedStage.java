package com.jetbrains.codec;

/**
 * Something that can be written as an encoded value: createStage gives that value.
 */
public interface KeyedStage {
    AbstractBytes createStage(long sessionId);
}
