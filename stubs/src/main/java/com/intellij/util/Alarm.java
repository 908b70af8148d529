// Stand-in for the editor host's alarm: runs requests after a delay on the Swing event thread, until its parent
// disposable is disposed.
package com.intellij.util;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.util.Disposer;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Timer;

public class Alarm implements Disposable {
  private final List<Timer> timers = new ArrayList<>();

  public Alarm(Disposable parent) {
    Disposer.register(parent, this);
  }

  public void addRequest(Runnable request, int delayMillis) {
    Timer timer = new Timer(delayMillis, e -> request.run());
    timer.setRepeats(false);
    synchronized (timers) {
      timers.add(timer);
    }
    timer.start();
  }

  /** As [addRequest]; every request runs on the event thread whatever the modality here. */
  public void addRequest(Runnable request, int delayMillis, ModalityState modalityState) {
    addRequest(request, delayMillis);
  }

  public boolean isDisposed() {
    return Disposer.isDisposed(this);
  }

  @Override
  public void dispose() {
    synchronized (timers) {
      timers.forEach(Timer::stop);
      timers.clear();
    }
  }
}
