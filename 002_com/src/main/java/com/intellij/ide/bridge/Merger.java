package com.intellij.ide.bridge;

import com.intellij.ide.licensing.ui.bridge.BannerAction;

import java.util.List;

/** A notice shown on a licence banner: its HTML text, its actions, and whether the user may dismiss it. */
public final class Merger {
  private final String html;
  private final List<BannerAction> groups;
  private final boolean actionsEnabled;

  public Merger(String html, List<BannerAction> groups, boolean actionsEnabled) {
    this.html = html;
    this.groups = groups;
    this.actionsEnabled = actionsEnabled;
  }

  public String getHtml() {
    return html;
  }

  public List<BannerAction> getGroups() {
    return groups;
  }

  public boolean areActionsEnabled() {
    return actionsEnabled;
  }
}
