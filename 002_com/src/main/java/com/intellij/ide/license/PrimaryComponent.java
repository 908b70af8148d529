package com.intellij.ide.license;

import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with the user's paid licence of its product. */
final class PrimaryComponent extends LicensingComponent {
  PrimaryComponent(SessionContext session, ServiceRegistry registry, long key) {
  }
}
