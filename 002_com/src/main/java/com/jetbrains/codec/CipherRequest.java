package com.jetbrains.codec;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of a sequence, collected in the order they are added.
 */
public class CipherRequest {
    final List<KeyedStage> elements;

    public CipherRequest(long keyHigh, short keyLow, int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public void add(long keyHigh, short keyLow, KeyedStage element) {
        elements.add(element);
    }
}
