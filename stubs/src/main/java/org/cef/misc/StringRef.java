// Stand-in for the browser binding's StringRef: a string out-parameter.
package org.cef.misc;

public class StringRef {
    private String value;

    public void set(String value) {
        this.value = value;
    }

    public String get() {
        return value;
    }
}
