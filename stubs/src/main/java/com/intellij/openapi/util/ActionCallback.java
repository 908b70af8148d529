// Stand-in for the editor host's callbacks of finished (or rejected) work.
package com.intellij.openapi.util;

public class ActionCallback {
  public static final ActionCallback DONE = new ActionCallback(true);

  private final boolean done;

  public ActionCallback(boolean done) {
    this.done = done;
  }

  public boolean isDone() {
    return done;
  }
}
