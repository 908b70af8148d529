package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with a licence detached from the server; validating it with no licence releases it. */
final class DetachedComponent implements RemoteComponent<ActionResult> {
  private final SessionContext session;
  private volatile ActionResult result;

  DetachedComponent(long key, SessionContext session, short salt) {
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
