package com.intellij.ide.session.ui.bridge;

import java.util.function.Consumer;

/** One action offered in an action frame: its title and what it does when chosen. */
final class FrameAction {
  final String title;
  final Consumer<Object> perform;

  FrameAction(String title, Consumer<Object> perform) {
    this.title = title;
    this.perform = perform;
  }
}
