// Stand-in for the browser binding's IntRef: an int out-parameter.
package org.cef.misc;

public class IntRef {
    private int value;

    public void set(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}
