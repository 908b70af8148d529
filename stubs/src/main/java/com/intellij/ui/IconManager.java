// Stand-in for the editor host's icon manager: icons are loaded once it is activated (a headless host activates it itself).
package com.intellij.ui;

public final class IconManager {
  private static volatile boolean active;

  private IconManager() {
  }

  public static void activate(Object loader) {
    active = true;
  }
}
