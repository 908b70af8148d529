// Stand-in for the editor host's listener of look-and-feel changes, and the topic they are told on.
package com.intellij.ide.ui;

import com.intellij.util.messages.Topic;

public interface LafManagerListener {
  Topic<LafManagerListener> TOPIC = new Topic<>("look and feel change", LafManagerListener.class);

  void lookAndFeelChanged(LafManager source);
}
