// Stand-in for the editor host's parsed files: valid until the file goes away.
package com.intellij.psi;

public interface PsiFile {
  boolean isValid();
}
