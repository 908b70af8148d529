// Stand-in for the editor host's module groups (a path of group names) and their data key.
package com.intellij.ide.projectView.impl;

import com.intellij.openapi.actionSystem.DataKey;

import java.util.List;

public record ModuleGroup(List<String> groupPath) {
  public static final DataKey<ModuleGroup[]> ARRAY_DATA_KEY = DataKey.create("ARRAY_DATA_KEY");
}
