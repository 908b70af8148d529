package com.intellij.ide.license;

import com.intellij.openapi.diagnostic.Logger;

/**
 * The licensing service of the application: the owner of the licence sessions and their handlers; it logs what the
 * licence classes report.
 */
public abstract class Flag {
  private static final Logger LOG = Logger.getInstance(Flag.class);

  public static void report(String message) {
    LOG.info(message);
  }
}
