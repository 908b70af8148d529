package com.jetbrains.codec;

/**
 * Base of the structures that build their encoded value from their fields.
 */
public abstract class BaseStage implements KeyedStage {
    @Override
    public abstract AbstractBytes createStage(long sessionId);
}
