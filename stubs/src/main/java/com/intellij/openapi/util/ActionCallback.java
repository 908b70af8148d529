// Stand-in for the editor host's callbacks of finished (or rejected) work.
package com.intellij.openapi.util;

public class ActionCallback {
  public static final ActionCallback DONE = new ActionCallback(true);
  public static final ActionCallback REJECTED = new ActionCallback(false);

  private volatile Boolean done;

  public ActionCallback(boolean done) {
    this.done = done;
  }

  /** A callback whose work is still running. */
  public ActionCallback() {
    this.done = null;
  }

  public ActionCallback setDone() {
    done = Boolean.TRUE;
    return this;
  }

  public ActionCallback setRejected() {
    done = Boolean.FALSE;
    return this;
  }

  public boolean isDone() {
    return Boolean.TRUE.equals(done);
  }
}
