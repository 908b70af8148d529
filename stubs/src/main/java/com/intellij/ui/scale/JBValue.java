// Stand-in for the editor host's scaled UI value (here the unscaled value).
package com.intellij.ui.scale;

public class JBValue {
  private final float value;

  public JBValue(float value) {
    this.value = value;
  }

  public float getFloat() {
    return value;
  }

  public int get() {
    return Math.round(value);
  }
}
