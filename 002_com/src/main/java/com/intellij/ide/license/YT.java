package com.intellij.ide.license;

/**
 * A licence an account holds: its verifier (asked with a group filter or a device collector) is read by id.
 */
public interface YT {
}
