package com.intellij.ide.license;

/** A licence result that has an owner: its event log and dates are read by id. */
public interface Owner {
  EventLogger getLicenseBlock(long key);
}
