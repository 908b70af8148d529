// Stand-in for the editor host's description of a module that is not loaded: its name and content roots.
package com.intellij.openapi.module;

import com.intellij.openapi.vfs.VirtualFile;

import java.util.List;

public record UnloadedModuleDescription(String name, List<VirtualFile> contentRoots) {
}
