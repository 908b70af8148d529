// Stand-in for the browser binding's CefMessageRouter: routes page queries to the handlers added to it.
package org.cef.browser;

import org.cef.handler.CefMessageRouterHandler;

public abstract class CefMessageRouter {
    private final CefMessageRouterConfig config;

    public CefMessageRouter(CefMessageRouterConfig config) {
        this.config = config;
    }

    public abstract void dispose();

    public abstract boolean addHandler(CefMessageRouterHandler handler, boolean first);

    public abstract boolean removeHandler(CefMessageRouterHandler handler);

    // Stand-in for the router's configuration: the names of the page's query functions.
    public static class CefMessageRouterConfig {
        public String jsQueryFunction;
        public String jsCancelFunction;

        public CefMessageRouterConfig(String jsQueryFunction, String jsCancelFunction) {
            this.jsQueryFunction = jsQueryFunction;
            this.jsCancelFunction = jsCancelFunction;
        }
    }
}
