package com.intellij.ide.session;

/** The client or session a model bus of the session UI is bound to (its members are read by id). */
public interface CallContext {
}
