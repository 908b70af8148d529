package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;

/** A licensing component of a session: the licence it holds, none until one is given. */
abstract class LicensingComponent implements RemoteComponent<ActionResult> {
  private volatile ActionResult result;

  @Override
  public ActionResult getResult() {
    return result;
  }

  final void hold(ActionResult licence) {
    result = licence;
  }
}
