package com.intellij.ide.license;

/** Receives the answer to a licensing message the owner passes on. */
public interface MessageCallback {
}
