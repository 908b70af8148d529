// Stand-in for the editor host's switch of the new UI: on when the ide.experimental.ui property says so.
package com.intellij.ui;

public final class ExperimentalUI {
  private ExperimentalUI() {
  }

  public static boolean isNewUI() {
    return Boolean.parseBoolean(System.getProperty("ide.experimental.ui", "true"));
  }
}
