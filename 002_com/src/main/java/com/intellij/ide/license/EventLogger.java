package com.intellij.ide.license;

/** The event log of a licence owner, asked about report entries and expiration requests (by id). */
public interface EventLogger {
}
