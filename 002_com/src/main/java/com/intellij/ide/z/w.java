package com.intellij.ide.z;

/**
 * The licence store of an application: where a licensing client keeps the licences it obtained (read by id).
 */
public final class w {
  private final W application;

  public w(long key, W application) {
    this.application = application;
  }
}
