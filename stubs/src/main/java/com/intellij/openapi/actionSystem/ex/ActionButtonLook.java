// Stand-in for the editor host's look of action buttons: paints a hovered or pressed button's background.
package com.intellij.openapi.actionSystem.ex;

import com.intellij.openapi.actionSystem.ActionButtonComponent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Fills a hovered or pressed button's background with a look-and-feel colour, else light grey;
 * normal buttons stay unpainted.
 */
public class ActionButtonLook {
  public static final ActionButtonLook SYSTEM_LOOK = new ActionButtonLook();

  public void paintBackground(Graphics g, JComponent component) {
    int state = component instanceof ActionButtonComponent button ? button.getPopState() : ActionButtonComponent.NORMAL;
    if (state == ActionButtonComponent.NORMAL) return;
    Color color = UIManager.getColor(state == ActionButtonComponent.PUSHED ? "Button.select" : "Button.highlight");
    g.setColor(color != null ? color : Color.LIGHT_GRAY);
    g.fillRect(0, 0, component.getWidth(), component.getHeight());
  }

  public void updateUI() {
  }
}
