// Stand-in for the editor host's usage-statistics view of an input event.
package com.intellij.internal.statistic.eventLog.events;

import java.awt.event.InputEvent;

public final class FusInputEvent {
  private final InputEvent event;

  private FusInputEvent(InputEvent event) {
    this.event = event;
  }

  public static FusInputEvent from(InputEvent event) {
    return event == null ? null : new FusInputEvent(event);
  }
}
