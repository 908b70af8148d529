package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with a licence detached from the server; validating it with no licence releases it. */
final class DetachedComponent extends LicensingComponent {
  DetachedComponent(long key, SessionContext session, short salt) {
  }

  void validate(ActionResult licence, long key, short salt) {
    hold(licence);
  }
}
