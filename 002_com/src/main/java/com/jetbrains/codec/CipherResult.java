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

    @Override
    boolean sameContent(AbstractBytes other, long key) {
        if (!(other instanceof CipherResult) || ((CipherResult) other).elements.size() != elements.size()) {
            return false;
        }
        for (int i = 0; i < elements.size(); i++) {
            AbstractBytes mine = elements.get(i).createStage(key);
            if (!mine.sameContent(((CipherResult) other).elements.get(i).createStage(key), key)) {
                return false;
            }
        }
        return true;
    }
}
