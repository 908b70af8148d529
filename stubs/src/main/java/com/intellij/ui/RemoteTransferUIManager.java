// Stand-in for the editor host's marks on components about showing them to remote clients: each mark is a
// client property of the component (of an editor: of its component).
package com.intellij.ui;

import com.intellij.openapi.editor.impl.EditorImpl;

import javax.swing.JComponent;

public final class RemoteTransferUIManager {
  public static final String FORBID_BE_CONTROLIZATION_IN_LUX = "RemoteTransferUIManager.forbidBeControlizationInLux";
  public static final String WELL_BE_CONTROLIZABLE = "RemoteTransferUIManager.wellBeControlizable";
  public static final String PAINTED_QUICKLY = "RemoteTransferUIManager.paintedQuickly";

  private RemoteTransferUIManager() {
  }

  public static boolean isBeControlizationForbiddenInLux(JComponent component) {
    return Boolean.TRUE.equals(component.getClientProperty(FORBID_BE_CONTROLIZATION_IN_LUX));
  }

  public static boolean isBeControlizationForbiddenInLux(EditorImpl editor) {
    return isBeControlizationForbiddenInLux(editor.getComponent());
  }

  public static boolean isWellBeControlizable(JComponent component) {
    return Boolean.TRUE.equals(component.getClientProperty(WELL_BE_CONTROLIZABLE));
  }

  public static boolean isPaintedQuickly(JComponent component) {
    return Boolean.TRUE.equals(component.getClientProperty(PAINTED_QUICKLY));
  }
}
