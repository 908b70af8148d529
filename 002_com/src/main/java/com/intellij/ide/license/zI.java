package com.intellij.ide.license;

import com.intellij.ide.z.B.g;
import com.intellij.ide.z.B.z;

/**
 * A licence a licensing client found, with the session that holds it.
 */
final class zI {
  private final x client;
  private final z handle;
  private final g session;

  zI(x client, z handle, g session, long key) {
    this.client = client;
    this.handle = handle;
    this.session = session;
  }
}
