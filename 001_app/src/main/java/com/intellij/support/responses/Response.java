package com.intellij.support.responses;

/**
 * The response a {@link com.intellij.callbacks.Callback} fills for a request.
 */
public interface Response {
}
