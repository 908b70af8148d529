package com.intellij.ide.codewithme.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** The link of the subscription tips that shows or hides their details. */
final class TipsLinkListener implements HyperlinkListener {
  private final JComponent panel;
  private final AtomicBoolean expanded;
  private final JEditorPane details;

  TipsLinkListener(JComponent panel, AtomicBoolean expanded, JEditorPane details) {
    this.panel = panel;
    this.expanded = expanded;
    this.details = details;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) return;
    expanded.set(!expanded.get());
    details.setVisible(expanded.get());
    panel.revalidate();
  }
}
