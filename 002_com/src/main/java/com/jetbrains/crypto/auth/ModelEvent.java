package com.jetbrains.crypto.auth;

/** A sign-in provider the account server offers: its id, the name shown, and its icon for light and dark themes. */
public interface ModelEvent {
  String getId(long key);

  String getDisplayName(long key);

  String getIcon(long keyHigh, short keyLow);

  String getDarkIcon(long key);
}
