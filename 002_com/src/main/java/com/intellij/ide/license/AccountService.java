package com.intellij.ide.license;

/**
 * The account server client a session context sends its requests through.
 */
public interface AccountService {
}
