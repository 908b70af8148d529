package com.intellij.ide.license;

import com.intellij.ide.codewithme.ui.ClientState;

/**
 * The account state a session context keeps: the state read back from the stored credentials.
 */
final class SessionHolder implements ClientState {
  private final ClientState state;

  SessionHolder(long key, ClientState state) {
    this.state = state;
  }
}
