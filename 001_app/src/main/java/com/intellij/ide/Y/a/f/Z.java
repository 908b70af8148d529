package com.intellij.ide.Y.a.f;

/**
 * A type of the session-keyed service {@link D}; only its name is known from D.
 */
public interface Z {
}
