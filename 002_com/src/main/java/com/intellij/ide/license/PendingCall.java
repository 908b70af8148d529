package com.intellij.ide.license;

/**
 * A request to the account server whose answer is not in yet.
 */
public class PendingCall {
}
