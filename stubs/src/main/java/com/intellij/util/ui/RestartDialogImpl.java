// Stand-in for the editor host's local restart dialog: there is no window here, so the request is logged.
package com.intellij.util.ui;

import com.intellij.openapi.diagnostic.Logger;

public final class RestartDialogImpl {
  private RestartDialogImpl() {
  }

  public static void showRestartRequired() {
    Logger.getInstance(RestartDialogImpl.class).info("restart required");
  }
}
