package com.intellij.ide.license;

import com.intellij.ide.z.F;
import com.intellij.ide.z.W;

/**
 * The licence server a floating-licence client asks: its host and port for the application (asked by id).
 */
final class zs implements F {
  private final W application;
  private final String host;
  private final int port;

  zs(W application, String host, int port, long key) {
    this.application = application;
    this.host = host;
    this.port = port;
  }
}
