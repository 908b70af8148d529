// Stand-in for the editor host's common messages: with no bundle file, a message is its key.
package com.intellij;

public final class CommonBundle {
  private CommonBundle() {
  }

  public static String message(String key, Object... params) {
    return key;
  }

  public static String getCancelButtonText() {
    return "button.cancel";
  }
}
