// Stand-in for the editor host's core data keys: the selected items and module.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.module.Module;

public final class PlatformCoreDataKeys {
  public static final DataKey<Object> SELECTED_ITEM = DataKey.create("SELECTED_ITEM");
  public static final DataKey<Object[]> SELECTED_ITEMS = DataKey.create("SELECTED_ITEMS");
  public static final DataKey<Module> MODULE = DataKey.create("MODULE");

  private PlatformCoreDataKeys() {
  }
}
