package com.intellij.ide.welcome;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** The "more" link of the permissions panel: following it opens or closes the details, as the arrow beside it does. */
final class ExpandLinkListener implements HyperlinkListener {
  private final PermissionsPanel panel;

  ExpandLinkListener(PermissionsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent event) {
    if (event.getEventType() != HyperlinkEvent.EventType.ACTIVATED) {
      return;
    }
    panel.onExpandToggle();
  }
}
