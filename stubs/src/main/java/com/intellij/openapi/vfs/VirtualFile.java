// Stand-in for the editor host's virtual files: here a file on disk.
package com.intellij.openapi.vfs;

import java.nio.file.Path;

public class VirtualFile {
  private final Path path;

  public VirtualFile(Path path) {
    this.path = path;
  }

  public String getPath() {
    return path.toString();
  }

  public String getName() {
    return path.getFileName().toString();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof VirtualFile other && other.path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
