// Stand-in for the editor host's component that can be switched active (e.g. a popup's command button).
package com.intellij.ui;

import javax.swing.JComponent;

public interface ActiveComponent {
  void setActive(boolean active);

  JComponent getComponent();
}
