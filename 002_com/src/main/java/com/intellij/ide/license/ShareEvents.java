package com.intellij.ide.license;

import java.util.Collection;

/** What a licensing session shares with its clients. */
public final class ShareEvents {
  private ShareEvents() {
  }

  /** A licensing session's channel to its clients: its current, root and per-client licensing entries. */
  public interface ChannelHandle {
    CallContext getCurrent(long key);

    DetailText getOptions(long key);

    SessionRole getConfig(long key);

    CallContext getRoot(long key);

    Collection collectEntries(long keyHigh, short keyLow);

    ConsentHandler findEntry(long key, CallContext target);

    boolean isEligible(long keyHigh, short keyLow, CallContext target);

    Collection getEntries(CallContext target, long key);

    ConsentHandler createEntry(long keyHigh, CallContext target, short keyLow, RemoteComponent component);

    String getKey(CallContext target);

    void removeEntry(long keyHigh, CallContext target, short keyLow);

    void startAsync(boolean retry, long key);
  }

  /** The detail text a session shows for what it shares (read by id). */
  public interface DetailText {
  }

  /** The role a session has for the licences it shares (read by id). */
  public interface SessionRole {
  }
}
