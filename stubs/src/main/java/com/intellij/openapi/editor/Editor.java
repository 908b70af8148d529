// Stand-in for the editor host's text editors: a document shown to someone, with user data.
package com.intellij.openapi.editor;

import com.intellij.openapi.util.UserDataHolder;

public interface Editor extends UserDataHolder {
  Document getDocument();

  boolean isDisposed();
}
