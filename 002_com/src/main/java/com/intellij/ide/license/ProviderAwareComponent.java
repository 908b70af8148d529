package com.intellij.ide.license;

import com.intellij.account.model.ActionResult;

/** A licensing component that is told the licence it provides when it becomes current. */
public interface ProviderAwareComponent {
  void setProvider(ActionResult result, long key) throws ErrorWrapper;
}
