// Stand-in for the editor host's common data keys.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.pom.Navigatable;

/**
 * Final here, but in the host other data key classes extend it.
 */
public final class CommonDataKeys {
  public static final DataKey<Project> PROJECT = DataKey.create("PROJECT");
  public static final DataKey<Navigatable[]> NAVIGATABLE_ARRAY = DataKey.create("NAVIGATABLE_ARRAY");
  public static final DataKey<VirtualFile> VIRTUAL_FILE = DataKey.create("VIRTUAL_FILE");
  public static final DataKey<VirtualFile[]> VIRTUAL_FILE_ARRAY = PlatformDataKeys.VIRTUAL_FILE_ARRAY;

  private CommonDataKeys() {
  }
}
