// Stand-in for the editor host's new-UI switch: a value for this session (the property ExperimentalUI reads) and
// its application; the stand-in host keeps no UI setting beyond the session, so applying has nothing more to store.
package com.intellij.ui;

public final class NewUiValue {
  private NewUiValue() {
  }

  public static void overrideNewUiForOneRemDevSession(boolean newUi) {
    System.setProperty("ide.experimental.ui", Boolean.toString(newUi));
  }

  public static void applyNewUI() {
  }
}
