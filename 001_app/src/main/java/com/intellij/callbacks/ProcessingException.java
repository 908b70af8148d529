/*
 * Checked exception, built with or without a cause, that also carries a shared static int array
 * read and replaced through a static getter and setter.
 */
package com.intellij.callbacks;

public class ProcessingException extends java.lang.Exception {
    public ProcessingException() {
        super();
    }

    public ProcessingException(java.lang.Throwable cause) {
        super(cause);
    }

    private static int[] values;

    static {
        // The array is swapped for a one-element array only when it is already non-null at class
        // load.
        if (getValues() != null) {
            setValues(new int[1]);
        }
    }

    public static int[] getValues() {
        return values;
    }

    public static void setValues(int[] v) {
        values = v;
    }
}
