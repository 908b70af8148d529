// Stand-in for the editor host's project view nodes: a tree node that may stand for a file.
package com.intellij.ide.projectView;

import com.intellij.ide.util.treeView.AbstractTreeNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.pom.Navigatable;

public abstract class ProjectViewNode<T> extends AbstractTreeNode<T> implements Navigatable {
  protected ProjectViewNode(Project project, T value) {
    super(project, value);
  }

  /** The file the node stands for; a node without one says null (the host's default). */
  public VirtualFile getVirtualFile() {
    return null;
  }
}
