package com.intellij.ide.codewithme;

import com.intellij.ide.consent.ActionContext;

import javax.swing.JPanel;

/** What a consent session shares. */
public final class ShareEvents {
  private ShareEvents() {
  }

  /** The footer of the consent panel's last card, for the session's shared events (filled by id). */
  public static final class Layout extends JPanel {
    public Layout(long keyHigh, short keyLow, ActionContext session) {
    }
  }
}
