// Stand-in for the browser binding's CefCallback: tells the browser that a pending request may go on, or is cancelled.
package org.cef.callback;

public interface CefCallback {
    void Continue();

    void cancel();
}
