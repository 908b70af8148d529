// Stand-in for the editor host's tool window manager: the registered tool windows, which are shown and which
// one is active.
package com.intellij.openapi.wm.impl;

import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Tool windows are only kept in memory by id; hideToolWindow ignores hideSide and activation
 * ignores autoFocusContents, unlike the host, which hides the side and focuses contents.
 */
public class ToolWindowManagerImpl extends ToolWindowManager {
  private final Map<String, ToolWindow> toolWindows = new LinkedHashMap<>();
  private final Set<String> shown = new LinkedHashSet<>();
  private String activeId;

  public synchronized void registerToolWindow(ToolWindow toolWindow) {
    toolWindows.put(toolWindow.getId(), toolWindow);
  }

  @Override
  public synchronized ToolWindow getToolWindow(String id) {
    return toolWindows.get(id);
  }

  @Override
  public synchronized String[] getToolWindowIds() {
    return toolWindows.keySet().toArray(new String[0]);
  }

  @Override
  public synchronized void unregisterToolWindow(String id) {
    toolWindows.remove(id);
    hideToolWindow(id, false);
  }

  public synchronized void showToolWindow(String id) {
    if (toolWindows.containsKey(id)) shown.add(id);
  }

  public synchronized void hideToolWindow(String id, boolean hideSide) {
    shown.remove(id);
    if (Objects.equals(activeId, id)) activeId = null;
  }

  public synchronized void activateToolWindow(String id, Runnable runnable, boolean autoFocusContents) {
    showToolWindow(id);
    if (shown.contains(id)) activeId = id;
    if (runnable != null) runnable.run();
  }

  public synchronized boolean isActiveToolWindow(String id) {
    return Objects.equals(activeId, id);
  }
}
