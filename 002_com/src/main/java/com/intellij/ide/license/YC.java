package com.intellij.ide.license;

/**
 * A licence described by the product record it was issued for: the product name, record, vendor, architecture,
 * build, hash, extra data and operating system (whether it is valid and its signature are read by id).
 */
public final class YC {
  private final String name;
  private final long recordId;
  private final String vendor;
  private final String arch;
  private final int compilation;
  private final String hash;
  private final String misc;
  private final String os;

  public YC(String name, long recordId, long key, String vendor, String arch, int compilation, String hash, String misc,
            String os) {
    this.name = name;
    this.recordId = recordId;
    this.vendor = vendor;
    this.arch = arch;
    this.compilation = compilation;
    this.hash = hash;
    this.misc = misc;
    this.os = os;
  }
}
