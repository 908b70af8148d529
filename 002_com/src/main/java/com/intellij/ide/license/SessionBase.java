package com.intellij.ide.license;

/** What owns licensing sessions: their registry and licence history (read by id). */
public abstract class SessionBase {
}
