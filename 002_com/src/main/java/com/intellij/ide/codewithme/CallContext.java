package com.intellij.ide.codewithme;

/** The client or session a collaboration call is made for (compared with equals; its members are read by id). */
public interface CallContext extends com.intellij.ide.license.CallContext {
}
