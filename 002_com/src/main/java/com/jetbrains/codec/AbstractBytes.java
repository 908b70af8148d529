package com.jetbrains.codec;

/**
 * An encoded value. It is its own stage, and a value already in its short (definite-length) or
 * padded form gives itself for either form.
 */
public abstract class AbstractBytes extends BaseStage {
    @Override
    public AbstractBytes createStage(long sessionId) {
        return this;
    }

    /** Whether the other value has the same content: here, whether it is this value; bit strings compare their bytes. */
    boolean sameContent(AbstractBytes other, long key) {
        return other == this;
    }

    AbstractBytes toShortBytes(long keyHigh, short keyLow) {
        return this;
    }

    AbstractBytes toPaddedBytes(long keyHigh, short keyLow) {
        return this;
    }
}
