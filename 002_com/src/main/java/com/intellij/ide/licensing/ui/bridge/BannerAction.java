package com.intellij.ide.licensing.ui.bridge;

import com.intellij.ide.licensing.ui.ActionContext;

/** An action offered on a licence banner: its text and what it does in the panel's action context. */
public final class BannerAction {
  private final String text;
  private final Handler handler;

  public BannerAction(String text, Handler handler) {
    this.text = text;
    this.handler = handler;
  }

  public String getText() {
    return text;
  }

  public Handler getHandler() {
    return handler;
  }

  public interface Handler {
    void perform(ActionContext context);
  }
}
