// Stand-in for the editor host's PSI manager of a project: the parsed file or directory of each virtual file. The
// stand-in host parses no files, so a virtual file has none.
package com.intellij.psi;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

@Service
public final class PsiManager {
  public static PsiManager getInstance(Project project) {
    return project.getService(PsiManager.class);
  }

  public PsiFileSystemItem findItem(VirtualFile file) {
    return null;
  }
}
