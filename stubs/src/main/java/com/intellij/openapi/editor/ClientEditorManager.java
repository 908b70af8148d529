// Stand-in for the editor host's record of which client an editor belongs to (kept in the editor's user data).
package com.intellij.openapi.editor;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.util.Key;

public final class ClientEditorManager {
  private static final Key<ClientId> CLIENT_ID = Key.create("editor.clientId");

  private ClientEditorManager() {
  }

  /** The host records the client when it opens an editor for one. */
  public static void setClientId(Editor editor, ClientId clientId) {
    editor.putUserData(CLIENT_ID, clientId);
  }

  public static ClientId getClientId(Editor editor) {
    return editor.getUserData(CLIENT_ID);
  }
}
