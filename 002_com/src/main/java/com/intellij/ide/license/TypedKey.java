package com.intellij.ide.license;

/**
 * The name and value type of one claim of a signed token or licence link; the keys are made through the member
 * table and read through an {@link Accessor}.
 */
public final class TypedKey<T> {
}
