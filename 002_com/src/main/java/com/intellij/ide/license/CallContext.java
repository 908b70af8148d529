package com.intellij.ide.license;

/** The product a licence session is for: whether its paid and its open-source licences may be used. */
public interface CallContext {
  boolean isPrimaryAllowed(long key);

  boolean isOssAllowed(long key);
}
