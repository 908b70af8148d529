package com.jetbrains.codec;

import java.util.Arrays;

/**
 * An octet string.
 */
public abstract class GenericResult extends AbstractBytes {
    final byte[] contents;

    GenericResult(byte[] contents) {
        this.contents = contents;
    }

    @Override
    boolean sameContent(AbstractBytes other, long key) {
        return other instanceof GenericResult && Arrays.equals(contents, ((GenericResult) other).contents);
    }
}
