/*
 * Passes a clicked link in the tips text on to the panel's details toggle. It hands over the
 * shared expanded flag and the details pane it was built with.
 */
package com.intellij.ide.codewithme.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** The link of the subscription tips that shows or hides their details. */
final class TipsLinkListener implements HyperlinkListener {
  private final SubscriptionTipsPanel panel;
  private final AtomicBoolean expanded;
  private final JEditorPane details;

  TipsLinkListener(SubscriptionTipsPanel panel, AtomicBoolean expanded, JEditorPane details) {
    this.panel = panel;
    this.expanded = expanded;
    this.details = details;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent e) {
    // Hover enter and exit events are dropped, so only an actual click toggles the details.
    if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
    panel.onDetailsToggle(expanded, details);
  }
}
