package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with an open-source licence; validating it with no licence releases it. */
final class OSSComponent extends LicensingComponent {
  OSSComponent(ServiceRegistry registry, long key, SessionContext session) {
  }

  void validate(ActionResult licence, long key, short salt) {
    hold(licence);
  }
}
