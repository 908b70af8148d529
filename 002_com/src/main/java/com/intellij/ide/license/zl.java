package com.intellij.ide.license;

/**
 * Where a licence session keeps the licence it holds (read by id).
 */
public interface zl {
}
