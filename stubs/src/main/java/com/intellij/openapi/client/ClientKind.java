// Stand-in for the editor host's kinds of client sessions, used to pick sessions.
package com.intellij.openapi.client;

public enum ClientKind {
  ALL, LOCAL, REMOTE, CONTROLLER, GUEST;

  public boolean matches(ClientAppSession session) {
    return switch (this) {
      case ALL -> true;
      case LOCAL -> session.isLocal();
      case REMOTE -> !session.isLocal();
      case CONTROLLER -> session.isController();
      case GUEST -> !session.isLocal() && !session.isController();
    };
  }
}
