// Stand-in for the editor host's parsed files: in a directory, valid until the file goes away.
package com.intellij.psi;

public interface PsiFile extends PsiFileSystemItem {
  boolean isValid();

  PsiDirectory getContainingDirectory();
}
