// Stand-in for the editor host's module helpers: the module whose content root holds an element's file.
package com.intellij.openapi.module;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileSystemItem;

import java.nio.file.Path;

public final class ModuleUtilCore {
  private ModuleUtilCore() {
  }

  public static Module findModuleForPsiElement(PsiElement element) {
    PsiFileSystemItem item = element instanceof PsiFileSystemItem fs ? fs : element.getContainingFile();
    if (item == null || item.getVirtualFile() == null) return null;
    Path path = Path.of(item.getVirtualFile().getPath());
    // The first module with a content root above the file wins here; the host's file index picks
    // the innermost root.
    for (Module module : ModuleManager.getInstance(element.getProject()).getModules()) {
      for (VirtualFile root : module.getContentRoots()) {
        if (path.startsWith(Path.of(root.getPath()))) return module;
      }
    }
    return null;
  }
}
