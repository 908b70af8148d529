// Stand-in for the editor host's plain action group: actions added and removed at will.
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultActionGroup extends ActionGroup {
  private final List<AnAction> actions = new ArrayList<>();

  public void addAll(AnAction... actions) {
    this.actions.addAll(Arrays.asList(actions));
  }

  public void removeAll() {
    actions.clear();
  }

  @Override
  public AnAction[] getChildren() {
    return actions.toArray(new AnAction[0]);
  }
}
