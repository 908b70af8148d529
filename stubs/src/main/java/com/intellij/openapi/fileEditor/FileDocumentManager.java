// Stand-in for the editor host's file document manager: which file a loaded document holds.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Map;
import java.util.WeakHashMap;

@Service
public final class FileDocumentManager {
  private final Map<Document, VirtualFile> files = new WeakHashMap<>();

  public static FileDocumentManager getInstance() {
    return ApplicationManager.getApplication().getService(FileDocumentManager.class);
  }

  /** The host records the file of each document it loads. */
  public synchronized void registerDocument(VirtualFile file, Document document) {
    files.put(document, file);
  }

  public synchronized VirtualFile getFile(Document document) {
    return files.get(document);
  }
}
