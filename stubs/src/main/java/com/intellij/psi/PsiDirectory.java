// Stand-in for the editor host's parsed directories.
package com.intellij.psi;

public interface PsiDirectory extends PsiFileSystemItem {
}
