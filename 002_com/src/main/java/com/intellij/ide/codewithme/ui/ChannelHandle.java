package com.intellij.ide.codewithme.ui;

import com.intellij.ide.session.CallContext;

/** The channel to a client of the session: names the client a session UI is bound to. */
public interface ChannelHandle {
  String describe(CallContext context);
}
