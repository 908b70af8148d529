// Stand-in for the browser binding's CefBrowser: a browser instance known by its id.
package org.cef.browser;

public interface CefBrowser {
    int getIdentifier();
}
