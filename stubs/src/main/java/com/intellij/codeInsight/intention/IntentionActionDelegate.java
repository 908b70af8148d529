// Stand-in for the editor host's intention actions that wrap another one.
package com.intellij.codeInsight.intention;

public interface IntentionActionDelegate {
  IntentionAction getDelegate();

  /** The innermost action of a chain of delegates. */
  static IntentionAction unwrap(IntentionAction action) {
    IntentionAction current = action;
    while (current instanceof IntentionActionDelegate delegate) current = delegate.getDelegate();
    return current;
  }
}
