package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session from a licence server; restoring it with no licence releases it. */
final class ServerComponent extends LicensingComponent {
  ServerComponent(SessionContext session, ServiceRegistry registry, long key, short salt) {
  }

  void restore(ActionResult licence, long key, short salt) {
    hold(licence);
  }
}
