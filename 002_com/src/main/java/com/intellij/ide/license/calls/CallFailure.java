package com.intellij.ide.license.calls;

/**
 * A request to the account server that could not be sent.
 */
public class CallFailure extends Exception {
}
