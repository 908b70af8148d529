// Stand-in for the editor host's status bar progress panel: the client property that marks its placeholder balloon.
package com.intellij.openapi.wm.impl.status;

public final class InfoAndProgressPanel {
  public static final Object FAKE_BALLOON = new Object();

  private InfoAndProgressPanel() {
  }
}
