package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session from a licence server; restoring it with no licence releases it. */
final class ServerComponent implements RemoteComponent<ActionResult> {
  private final SessionContext session;
  private volatile ActionResult result;

  ServerComponent(SessionContext session, ServiceRegistry registry, long key, short salt) {
    this.session = session;
  }

  @Override
  public ActionResult getResult() {
    return result;
  }

  void restore(ActionResult licence, long key, short salt) {
    result = licence;
  }
}
