// Stand-in for the editor host's message dialog builder. As with Messages, no one can answer here: show returns
// null, the dialog closed without a chosen button.
package com.intellij.openapi.ui;

import java.awt.Component;

public final class MessageDialogBuilder {
  private MessageDialogBuilder() {
  }

  public static final class Message {
    public Message(String title, String message) {
    }

    public Message buttons(String... buttons) {
      return this;
    }

    public String show(Object project, Component parent) {
      return null;
    }
  }
}
