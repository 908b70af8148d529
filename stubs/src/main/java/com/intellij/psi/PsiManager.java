// Stand-in for the editor host's PSI manager of a project: the parsed file or directory of each virtual file.
package com.intellij.psi;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Service
public final class PsiManager {
  private final Map<VirtualFile, PsiFileSystemItem> items = new ConcurrentHashMap<>();

  public static PsiManager getInstance(Project project) {
    return project.getService(PsiManager.class);
  }

  /** The host records each file or directory it parses. */
  public void registerItem(PsiFileSystemItem item) {
    items.put(item.getVirtualFile(), item);
  }

  public PsiFileSystemItem findItem(VirtualFile file) {
    return items.get(file);
  }
}
