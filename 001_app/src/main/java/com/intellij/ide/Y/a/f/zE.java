package com.intellij.ide.Y.a.f;

/**
 * A value type of the keys of {@link D}; only its name and parameter are known from D.
 */
public interface zE<X> {
}
