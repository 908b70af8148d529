package com.intellij.ide.license;

import com.intellij.ide.z.W;

import java.util.Date;

/**
 * The licence store of a licence session: a file under the data folder, for the application and tool, with the
 * licence's dates.
 */
public final class A implements zl {
  private final W application;
  private final Date issued;
  private final Date expires;
  private final String toolName;
  private final String path;
  private final String backupPath;

  public A(W application, Date issued, Date expires, String toolName, long key, String path, String backupPath) {
    this.application = application;
    this.issued = issued;
    this.expires = expires;
    this.toolName = toolName;
    this.path = path;
    this.backupPath = backupPath;
  }
}
