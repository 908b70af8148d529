// Stand-in for the browser binding's CefQueryCallback: the answer channel of a page query.
package org.cef.callback;

public interface CefQueryCallback {
    void success(String response);

    void failure(int errorCode, String errorMessage);
}
