package com.intellij.ide.license;

/**
 * The claims of a decoded token or licence link, read by {@link TypedKey} through the member table.
 */
public interface Accessor {
}
