// Stand-in for the browser binding's CefFrame: a frame of a browser, known by its id.
package org.cef.browser;

public interface CefFrame {
    String getIdentifier();
}
