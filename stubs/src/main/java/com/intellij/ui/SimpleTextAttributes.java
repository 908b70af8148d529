// Stand-in for the editor host's text attributes of simple rendered text (only the gray one is used).
package com.intellij.ui;

public final class SimpleTextAttributes {
  public static final SimpleTextAttributes GRAY_ATTRIBUTES = new SimpleTextAttributes();

  private SimpleTextAttributes() {
  }
}
