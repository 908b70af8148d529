// Stand-in for the editor host's platform data keys: clipboard and delete providers, selected files, status bar.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.wm.StatusBar;
import com.intellij.ide.CopyProvider;
import com.intellij.ide.CutProvider;
import com.intellij.ide.DeleteProvider;
import com.intellij.ide.PasteProvider;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * Final here, so unlike the host's class it inherits no common keys such as PROJECT.
 */
public final class PlatformDataKeys {
  public static final DataKey<CopyProvider> COPY_PROVIDER = DataKey.create("COPY_PROVIDER");
  public static final DataKey<CutProvider> CUT_PROVIDER = DataKey.create("CUT_PROVIDER");
  public static final DataKey<PasteProvider> PASTE_PROVIDER = DataKey.create("PASTE_PROVIDER");
  public static final DataKey<DeleteProvider> DELETE_ELEMENT_PROVIDER = DataKey.create("DELETE_ELEMENT_PROVIDER");
  public static final DataKey<VirtualFile[]> VIRTUAL_FILE_ARRAY = DataKey.create("VIRTUAL_FILE_ARRAY");
  public static final DataKey<StatusBar> STATUS_BAR = DataKey.create("STATUS_BAR");

  private PlatformDataKeys() {
  }
}
