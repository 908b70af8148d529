// Stand-in for the editor host's event of a popup or balloon being shown or closed.
package com.intellij.openapi.ui.popup;

public class LightweightWindowEvent {
  private final Object window;
  private final boolean ok;

  public LightweightWindowEvent(Object window) {
    this(window, false);
  }

  public LightweightWindowEvent(Object window, boolean ok) {
    this.window = window;
    this.ok = ok;
  }

  public boolean isOk() {
    return ok;
  }
}
