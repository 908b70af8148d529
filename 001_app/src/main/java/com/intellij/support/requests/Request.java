package com.intellij.support.requests;

/**
 * A request handed to a {@link com.intellij.callbacks.Callback}.
 */
public interface Request {
}
