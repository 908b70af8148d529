// Stand-in for the editor host's hint manager (small popups over the editor). The stand-in host shows no hints, so
// hiding them all has nothing to hide.
package com.intellij.codeInsight.hint;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;

@Service
public final class HintManager {
  public static HintManager getInstance() {
    return ApplicationManager.getApplication().getService(HintManager.class);
  }

  public void hideAllHints() {
  }
}
