package com.jetbrains.codec;

import java.util.List;

/**
 * A sequence of the elements a request collected.
 */
public class CipherResult extends AbstractBytes {
    private final List<KeyedStage> elements;

    public CipherResult(long keyHigh, short keyLow, CipherRequest request) {
        elements = List.copyOf(request.elements);
    }
}
