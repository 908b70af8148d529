package com.intellij.ide.Y.a.f;

/**
 * A key for values of type X; each instance is a key of its own, compared by identity.
 */
public final class t<X> {
}
