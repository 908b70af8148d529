// Stand-in for the editor host's record of which client an editor belongs to. The stand-in host opens no editor
// for a client, so an editor belongs to none.
package com.intellij.openapi.editor;

import com.intellij.codeWithMe.ClientId;

public final class ClientEditorManager {
  private ClientEditorManager() {
  }

  public static ClientId getClientId(Editor editor) {
    return null;
  }
}
