package com.jetbrains.codec;

/**
 * An object identifier, such as the one that names an algorithm, in dotted form.
 */
public class KeyProvider extends AbstractBytes {
    private final String identifier;

    public KeyProvider(String identifier) {
        this.identifier = identifier;
    }
}
