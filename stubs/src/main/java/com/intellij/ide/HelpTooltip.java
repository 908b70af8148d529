// Stand-in for the editor host's rich help tooltip: here its description becomes the component's tooltip.
package com.intellij.ide;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

public class HelpTooltip {
  private String description;

  public HelpTooltip setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Only sets the Swing tooltip text; the platform class shows its own popup on hover.
   */
  public void installOn(JComponent component) {
    component.setToolTipText(description);
  }

  public static void dispose(JComponent component) {
    component.setToolTipText(null);
  }

  public static void hide(JComponent component) {
    ToolTipManager.sharedInstance().mouseExited(new java.awt.event.MouseEvent(component, java.awt.event.MouseEvent.MOUSE_EXITED,
                                                                               System.currentTimeMillis(), 0, 0, 0, 0, false));
  }
}
