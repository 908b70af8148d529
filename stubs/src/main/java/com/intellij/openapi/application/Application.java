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

  public void invokeLater(Runnable runnable) {
    SwingUtilities.invokeLater(runnable);
  }
}
