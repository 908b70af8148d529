// Stand-in for the editor host's action registry: actions by id, as the plug-in descriptor registers them.
package com.intellij.openapi.actionSystem;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionManager {
  private static final ActionManager ourInstance = new com.intellij.openapi.actionSystem.ex.ActionManagerEx();
  private final Map<String, AnAction> actions = new LinkedHashMap<>();

  public static ActionManager getInstance() {
    return ourInstance;
  }

  public void registerAction(String id, AnAction action) {
    actions.put(id, action);
  }

  public AnAction getAction(String id) {
    return actions.get(id);
  }

  /** The id an action is registered under, or null. */
  public String getId(AnAction action) {
    return actions.entrySet().stream().filter(e -> e.getValue() == action).map(Map.Entry::getKey).findFirst().orElse(null);
  }
}
