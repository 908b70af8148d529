package com.intellij.ide.codewithme.ui;

import com.intellij.ide.codewithme.CallContext;

/** What the subscription tips ask of their host: a context's display name, the default context, and whether a
 * context is opening a project. */
public interface SubscriptionHost {
  String getDisplayName(CallContext context);

  CallContext getDefaultContext(long key);

  boolean isOpeningProject(long key, short keyLow, CallContext context);
}
