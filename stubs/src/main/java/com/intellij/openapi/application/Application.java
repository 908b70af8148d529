// Stand-in for the editor host's application: the application-level service container. Runs what is
// handed to the UI thread on the Swing event thread.
package com.intellij.openapi.application;

import com.intellij.openapi.components.ComponentManager;

import java.awt.GraphicsEnvironment;
import javax.swing.SwingUtilities;

public class Application extends ComponentManager {
  public boolean isHeadlessEnvironment() {
    return GraphicsEnvironment.isHeadless();
  }

  /** Ends the application: its services are disposed (the stand-in does not stop the process). */
  public void exit(boolean force, boolean exitConfirmed, boolean restart) {
    dispose();
  }

  public void invokeLater(Runnable runnable) {
    SwingUtilities.invokeLater(runnable);
  }

  /** Runs [runnable] on the Swing event thread and waits for it. */
  public void invokeAndWait(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) {
      runnable.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(runnable);
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
    catch (java.lang.reflect.InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    }
  }
}
