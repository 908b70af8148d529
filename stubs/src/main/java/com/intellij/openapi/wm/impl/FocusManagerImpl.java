// Stand-in for the editor host's focus manager implementation: here only the log its focus requests are told in.
package com.intellij.openapi.wm.impl;

import com.intellij.openapi.diagnostic.Logger;

public final class FocusManagerImpl {
  public static final Logger FOCUS_REQUESTS_LOG = Logger.getInstance(FocusManagerImpl.class);

  private FocusManagerImpl() {
  }
}
