package com.intellij.ide.z.Y;

import com.intellij.ide.consent.O;
import com.intellij.ide.z.W;

/** The licence dialog flow's helper: the call context, dialog UI and application its steps are run with (by id). */
public final class h {
  private final O callContext;
  private final U ui;
  private final W application;

  public h(long key, O callContext, U ui, W application) {
    this.callContext = callContext;
    this.ui = ui;
    this.application = application;
  }
}
