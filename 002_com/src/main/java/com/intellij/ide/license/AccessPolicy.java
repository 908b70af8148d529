package com.intellij.ide.license;

/** Whether a session member may go on with the licence it holds (read by id). */
public interface AccessPolicy {
}
