package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;

/** One way of licensing a session (paid, open source, licence server, detached): the licence it holds. */
public interface RemoteComponent<T> {
  ActionResult getResult();
}
