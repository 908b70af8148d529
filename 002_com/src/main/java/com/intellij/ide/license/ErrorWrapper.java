package com.intellij.ide.license;

/** A licensing failure shown to the user: its message, or its cause's when it wraps one. */
public class ErrorWrapper extends Exception {
}
