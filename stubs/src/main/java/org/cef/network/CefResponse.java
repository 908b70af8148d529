// Stand-in for the browser binding's CefResponse: error, status, mime type and headers of an answer.
package org.cef.network;

import org.cef.handler.CefLoadHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class CefResponse {
    private int status;
    private String statusText;
    private CefLoadHandler.ErrorCode error = CefLoadHandler.ErrorCode.ERR_NONE;
    private String mimeType;
    /**
     * Headers can be set but not read back in this stub, unlike JCEF's CefResponse, which has
     * getHeaderByName and getHeaderMap.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setHeaderByName(String name, String value, boolean overwrite) {
        if (overwrite || !headers.containsKey(name)) {
            headers.put(name, value);
        }
    }

    public CefLoadHandler.ErrorCode getError() {
        return error;
    }

    public void setError(CefLoadHandler.ErrorCode error) {
        this.error = error;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        headers.clear();
        headers.putAll(headerMap);
    }
}
