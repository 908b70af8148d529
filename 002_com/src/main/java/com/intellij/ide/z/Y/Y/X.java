package com.intellij.ide.z.Y.Y;

import com.intellij.ide.z.E;
import com.intellij.ui.components.JBPanel;

/**
 * The base of the licence dialog's pages: a Swing panel over the page's model; l(key) lays out its content.
 * z() is the flow guard the obfuscated pages test before each branch: it stays null.
 */
public abstract class X<M> extends JBPanel<X<M>> {
  private static E[] flow;
  final M model;

  X(M model, long key) {
    this.model = model;
  }

  abstract void l(long key);

  public static E[] z() {
    return flow;
  }
}
