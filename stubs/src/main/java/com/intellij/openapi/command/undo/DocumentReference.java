// Stand-in for the editor host's reference to a document an undoable action changed.
package com.intellij.openapi.command.undo;

import com.intellij.openapi.vfs.VirtualFile;

public interface DocumentReference {
  VirtualFile getFile();
}
