// Stand-in for the editor host's mapping of documents to their parsed files, per project. registerPsiFile is the
// host's feeding side: the stand-in host parses no documents, only tests call it.
package com.intellij.psi;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

import java.util.Map;
import java.util.WeakHashMap;

@Service
public final class PsiDocumentManager {
  private final Map<Document, PsiFile> files = new WeakHashMap<>();

  public static PsiDocumentManager getInstance(Project project) {
    return project.getService(PsiDocumentManager.class);
  }

  /** The host records the parsed file of each document it parses. */
  public synchronized void registerPsiFile(Document document, PsiFile file) {
    files.put(document, file);
  }

  public synchronized PsiFile getPsiFile(Document document) {
    return files.get(document);
  }
}
