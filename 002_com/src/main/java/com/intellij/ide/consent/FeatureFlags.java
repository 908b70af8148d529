package com.intellij.ide.consent;

/**
 * What a consent dialog asks the user to sign in for: the collaboration feature (no data-sharing consent is
 * shown with it) or the account as such.
 */
public enum FeatureFlags {
  CodeWithMe, Account;

  /** The panel's title: the one given. */
  String getTitle(long key, String title) {
    return title;
  }

  /** The card the panel opens on: the one the session points at. */
  String getInitialCard(long key, ActionContext session) {
    return session.resolveTarget(key).name();
  }
}
