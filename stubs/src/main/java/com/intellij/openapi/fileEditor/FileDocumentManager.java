// Stand-in for the editor host's file document manager: which file a loaded document holds. The stand-in host loads
// no document from a file, so a document has none.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

@Service
public final class FileDocumentManager {
  public static FileDocumentManager getInstance() {
    return ApplicationManager.getApplication().getService(FileDocumentManager.class);
  }

  public VirtualFile getFile(Document document) {
    return null;
  }
}
