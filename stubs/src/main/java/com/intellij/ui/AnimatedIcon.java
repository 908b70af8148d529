// Stand-in for the editor host's animated (busy) icon: a blank, still icon.
package com.intellij.ui;

import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;

public class AnimatedIcon extends ImageIcon {
  private AnimatedIcon() {
    super(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }

  public static final class Default {
    public static final AnimatedIcon INSTANCE = new AnimatedIcon();

    private Default() {
    }
  }
}
