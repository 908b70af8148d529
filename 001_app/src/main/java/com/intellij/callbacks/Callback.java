/*
 * Single-method callback that handles a request together with its response.
 */
package com.intellij.callbacks;

import com.intellij.support.requests.Request;
import com.intellij.support.responses.Response;

public interface Callback {
    void handle(Request request, Response response);
}
