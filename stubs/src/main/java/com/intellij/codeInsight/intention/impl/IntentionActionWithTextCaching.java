// Stand-in for the editor host's intention found at a caret: the action, its text, its sub-options and the offset
// of the problem it fixes; and the shortcut bound to an intention (the stand-in host binds none).
package com.intellij.codeInsight.intention.impl;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.actionSystem.ShortcutSet;

import java.util.List;

public final class IntentionActionWithTextCaching {
  private final IntentionAction action;
  private final String text;
  private final List<IntentionAction> optionActions;
  private final int fixOffset;

  public IntentionActionWithTextCaching(IntentionAction action, List<IntentionAction> optionActions, int fixOffset) {
    this.action = action;
    this.text = action.getText();
    this.optionActions = optionActions;
    this.fixOffset = fixOffset;
  }

  public IntentionAction getAction() {
    return action;
  }

  public String getText() {
    return text;
  }

  public List<IntentionAction> getOptionActions() {
    return optionActions;
  }

  public int getFixOffset() {
    return fixOffset;
  }

  public static ShortcutSet getShortcutSet(IntentionAction action) {
    return null;
  }
}
