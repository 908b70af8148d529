package com.intellij.ide.license;

/** The product a licence session is for: its name, and whether its paid and its open-source licences may be used. */
public interface CallContext {
  String getName(long key);

  boolean isPrimaryAllowed(long key);

  boolean isOssAllowed(long key);
}
