// Stand-in for the editor host's PSI helpers.
package com.intellij.psi.util;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.PsiManager;

/**
 * Always null here: the stub PsiManager finds no item.
 */
public final class PsiUtilCore {
  private PsiUtilCore() {
  }

  public static PsiFileSystemItem findFileSystemItem(Project project, VirtualFile file) {
    return file == null ? null : PsiManager.getInstance(project).findItem(file);
  }
}
