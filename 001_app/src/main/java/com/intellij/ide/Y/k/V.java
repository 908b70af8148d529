package com.intellij.ide.Y.k;

/**
 * An event handed to the session-keyed service {@code D}.
 */
public interface V {
}
