// Stand-in for the editor host's hint manager: the hints (small popups) currently shown, which it can hide.
package com.intellij.codeInsight.hint;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Service
public final class HintManager {
  private final List<Runnable> shownHints = new CopyOnWriteArrayList<>();

  public static HintManager getInstance() {
    return ApplicationManager.getApplication().getService(HintManager.class);
  }

  /** The host adds each hint it shows, with how to hide it. */
  public void addHint(Runnable hide) {
    shownHints.add(hide);
  }

  public void hideAllHints() {
    for (Runnable hide : shownHints) hide.run();
    shownHints.clear();
  }
}
