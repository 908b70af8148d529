package com.intellij.ide.license;

/**
 * Makes the answer of an account-server request from its response.
 */
public interface ServiceFactory {
}
