package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with an open-source licence; validating it with no licence releases it. */
final class OSSComponent implements RemoteComponent<ActionResult> {
  private final SessionContext session;
  private volatile ActionResult result;

  OSSComponent(ServiceRegistry registry, long key, SessionContext session) {
    this.session = session;
  }

  @Override
  public ActionResult getResult() {
    return result;
  }

  void validate(ActionResult licence, long key, short salt) {
    result = licence;
  }
}
