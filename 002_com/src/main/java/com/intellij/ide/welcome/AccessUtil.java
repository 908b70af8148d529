package com.intellij.ide.welcome;

import com.intellij.ide.codewithme.Flag;
import com.intellij.ui.components.JBPanel;

/**
 * The base of the sharing panels built over a model: a Swing panel holding the model; init(key) lays out its
 * content. flags() is the flow guard the obfuscated panels test before each branch: it stays null.
 */
abstract class AccessUtil<M> extends JBPanel<AccessUtil<M>> {
  private static Flag[] flags;
  final M model;

  AccessUtil(M model, long key) {
    this.model = model;
  }

  abstract void init(long key);

  static Flag[] flags() {
    return flags;
  }
}
