// Stand-in for the editor host's modules: a named part of a project with its module file and content roots.
package com.intellij.openapi.module;

import com.intellij.openapi.vfs.VirtualFile;

import java.util.List;

public class Module {
  private final String name;
  private final String moduleFilePath;
  private final List<VirtualFile> contentRoots;

  public Module(String name, String moduleFilePath, List<VirtualFile> contentRoots) {
    this.name = name;
    this.moduleFilePath = moduleFilePath;
    this.contentRoots = contentRoots;
  }

  public String getName() {
    return name;
  }

  public String getModuleFilePath() {
    return moduleFilePath;
  }

  public List<VirtualFile> getContentRoots() {
    return contentRoots;
  }
}
