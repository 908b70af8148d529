// Stand-in for the editor host's start-up state: whether this is the first start of the product; the host
// completes it during start-up, which is over when plug-in code runs (not a first start here).
package com.intellij.platform.ide.bootstrap;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class StartupUtil {
  public static final CompletableDeferred<Boolean> isInitialStart = CompletableDeferredKt.CompletableDeferred(false);

  private StartupUtil() {
  }
}
