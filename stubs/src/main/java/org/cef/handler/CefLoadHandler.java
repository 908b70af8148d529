// Stand-in for the browser binding's load handler: here only its network error codes.
package org.cef.handler;

public interface CefLoadHandler {
  enum ErrorCode {
    ERR_NONE(0), ERR_FAILED(-2), ERR_ABORTED(-3);

    private final int code;

    ErrorCode(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }

    /** The error with this code; an unknown code is a general failure. */
    public static ErrorCode findByCode(int code) {
      for (ErrorCode error : values()) {
        if (error.code == code) return error;
      }
      return ERR_FAILED;
    }
  }
}
