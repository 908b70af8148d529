// Stand-in for the editor host's listener of shown balloons.
package com.intellij.openapi.ui.popup;

import com.intellij.util.messages.Topic;

public interface BalloonListener {
  Topic<BalloonListener> TOPIC = Topic.create("balloon shown", BalloonListener.class);

  void balloonShown(Balloon balloon);
}
