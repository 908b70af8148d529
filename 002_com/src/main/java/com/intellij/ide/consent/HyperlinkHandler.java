/*
 * Opens the target of a clicked link in the code form's text with the platform's browser helper.
 */
package com.intellij.ide.consent;

import com.intellij.ide.BrowserUtil;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Opens a link of the code form's text in the browser. */
final class HyperlinkHandler implements HyperlinkListener {
  private final ConsentPanel panel;
  private final JEditorPane label;

  HyperlinkHandler(ConsentPanel panel, JEditorPane label) {
    this.panel = panel;
    this.label = label;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent e) {
    // Skips hover events and links whose URL could not be formed, where getURL() returns null.
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
      BrowserUtil.browse(e.getURL().toString());
    }
  }
}
