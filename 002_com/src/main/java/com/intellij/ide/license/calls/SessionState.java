package com.intellij.ide.license.calls;

/**
 * A state of a consent session with the account server, applied to the state its panel follows (read by id).
 */
public interface SessionState {
}
