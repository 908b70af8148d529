// Stand-in for the editor host's parsed elements: an element of a project, in a file.
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public interface PsiElement {
  Project getProject();

  PsiFile getContainingFile();
}
