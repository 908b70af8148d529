// Stand-in for the editor host's layered icon: icons painted over each other, each layer placed at a
// SwingConstants position (CENTER, NORTH ... NORTH_WEST) inside the largest layer.
package com.intellij.ui;

import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Each non-null layer is painted inside a box sized by the largest layer and placed by its
 * SwingConstants position; any other position centres it, so a 16x16 layer in a 24x24 box is
 * offset by 4,4.
 */
public class LayeredIcon implements Icon {
  private final Icon[] icons;
  private final int[] constraints;

  public LayeredIcon(int layerCount) {
    icons = new Icon[layerCount];
    constraints = new int[layerCount];
  }

  public void setIcon(Icon icon, int layer, int constraint) {
    icons[layer] = icon;
    constraints[layer] = constraint;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    int width = getIconWidth();
    int height = getIconHeight();
    for (int i = 0; i < icons.length; i++) {
      Icon icon = icons[i];
      if (icon == null) continue;
      int dx = width - icon.getIconWidth();
      int dy = height - icon.getIconHeight();
      int left = switch (constraints[i]) {
        case SwingConstants.NORTH_WEST, SwingConstants.WEST, SwingConstants.SOUTH_WEST -> 0;
        case SwingConstants.NORTH_EAST, SwingConstants.EAST, SwingConstants.SOUTH_EAST -> dx;
        default -> dx / 2;
      };
      int top = switch (constraints[i]) {
        case SwingConstants.NORTH_WEST, SwingConstants.NORTH, SwingConstants.NORTH_EAST -> 0;
        case SwingConstants.SOUTH_WEST, SwingConstants.SOUTH, SwingConstants.SOUTH_EAST -> dy;
        default -> dy / 2;
      };
      icon.paintIcon(c, g, x + left, y + top);
    }
  }

  @Override
  public int getIconWidth() {
    int width = 0;
    for (Icon icon : icons) if (icon != null) width = Math.max(width, icon.getIconWidth());
    return width;
  }

  @Override
  public int getIconHeight() {
    int height = 0;
    for (Icon icon : icons) if (icon != null) height = Math.max(height, icon.getIconHeight());
    return height;
  }
}
