package com.intellij.ide.license;

import com.intellij.ide.codewithme.Messages2;
import com.intellij.ide.license.connection.SessionContext;
import com.intellij.openapi.diagnostic.Logger;

import kotlinx.coroutines.Deferred;

/**
 * The licensing service of the application: the owner of the licence sessions and their handlers; it logs what the
 * licence classes report.
 */
public abstract class Flag {
  private static final Logger LOG = Logger.getInstance(Flag.class);

  public static void report(String message) {
    LOG.info(message);
  }

  public abstract Iterable getEntries(long key, short extra);

  public abstract boolean isSupported(long key);

  public abstract void onMessage(String message, long key, short extra, String detail, MessageCallback callback);

  public abstract void setCallback(long key, EventSink sink);

  public abstract Messages2 createSession(long key);

  public abstract ConsentHandler findPrimary(long key);

  public abstract String getIdentifier(long key);

  public abstract SessionContext getChannel(long key);

  public abstract Deferred loadPluginsAsync(long key);
}
