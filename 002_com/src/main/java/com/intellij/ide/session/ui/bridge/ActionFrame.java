package com.intellij.ide.session.ui.bridge;

/** A header with the actions offered under it, as the session UI shows it. */
final class ActionFrame {
  final String header;
  final boolean closable;
  final FrameAction[] actions;

  ActionFrame(String header, boolean closable, FrameAction[] actions) {
    this.header = header;
    this.closable = closable;
    this.actions = actions;
  }
}
