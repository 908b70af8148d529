package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;
import com.intellij.ide.license.connection.SessionContext;

/** Licenses the session with the user's paid licence of its product. */
final class PrimaryComponent implements RemoteComponent<ActionResult> {
  private final SessionContext session;
  private volatile ActionResult result;

  PrimaryComponent(SessionContext session, ServiceRegistry registry, long key) {
    this.session = session;
  }

  @Override
  public ActionResult getResult() {
    return result;
  }
}
