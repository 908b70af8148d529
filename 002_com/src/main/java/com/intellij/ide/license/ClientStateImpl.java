package com.intellij.ide.license;

import com.intellij.ide.codewithme.ui.ClientState;

/**
 * The account state parsed from a signed link: its claims and the link itself.
 */
final class ClientStateImpl implements ClientState {
  private final String id;
  private final String link;
  private final String email;
  private final String name;
  private final String login;
  private final String presentableName;

  ClientStateImpl(String id, String link, String email, String name, String login, String presentableName) {
    this.id = id;
    this.link = link;
    this.email = email;
    this.name = name;
    this.login = login;
    this.presentableName = presentableName;
  }
}
