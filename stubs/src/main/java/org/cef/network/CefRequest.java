// Stand-in for the browser binding's CefRequest: a page's resource request.
package org.cef.network;

import java.util.Map;

public class CefRequest {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final CefPostData postData;

    /**
     * Values are fixed at construction here, while JCEF's request has setters such as setURL.
     */
    public CefRequest(String url, String method, Map<String, String> headers, CefPostData postData) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.postData = postData;
    }

    public String getURL() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public void getHeaderMap(Map<String, String> headerMap) {
        headerMap.putAll(headers);
    }

    public CefPostData getPostData() {
        return postData;
    }
}
