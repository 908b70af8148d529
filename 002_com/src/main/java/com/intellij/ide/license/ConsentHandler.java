package com.intellij.ide.license;

/**
 * A product's licensing entry in a session: the product's call context and, for a client of the session, the
 * licensing component it uses and whether the entry is the client's own and enabled.
 */
public final class ConsentHandler implements com.intellij.ide.codewithme.ConsentHandler {
  private final CallContext context;
  private final RemoteComponent<?> component;
  private final boolean own;
  private final boolean enabled;

  public ConsentHandler(long key, CallContext context) {
    this(context, null, key, true, true);
  }

  public ConsentHandler(CallContext context, RemoteComponent<?> component, long key, boolean own, boolean enabled) {
    this.context = context;
    this.component = component;
    this.own = own;
    this.enabled = enabled;
  }
}
