package com.intellij.ide.licensing.ui.bridge;

import com.intellij.ide.bridge.Merger;
import com.intellij.ide.bridge.TopicKey;
import com.intellij.ide.licensing.ui.ActionContext;

/** The topics of a licence panel's model bus the banner reads: the error and info notices and the action context. */
public final class View {
  public static final TopicKey<Merger> frozen = new TopicKey<>("frozen");
  public static final TopicKey<Merger> spawned = new TopicKey<>("spawned");
  public static final TopicKey<ActionContext> context = new TopicKey<>("context");

  private View() {
  }
}
