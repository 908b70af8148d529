// Stand-in for the editor host's icon set: each icon is a small blank square of the usual size.
package com.intellij.icons;

import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class AllIcons {
  private AllIcons() {
  }

  /**
   * Each icon here is a blank, transparent image of the given size, unlike the platform's
   * AllIcons, whose icons are loaded images.
   */
  private static Icon icon(int size) {
    return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
  }

  public static final class Actions {
    public static final Icon Back = icon(16);
  }

  public static final class Debugger {
    public static final Icon Console = icon(16);
  }

  public static final class General {
    public static final Icon ArrowDown = icon(16);
    public static final Icon ArrowRight = icon(16);
    public static final Icon BalloonError = icon(16);
    public static final Icon InspectionsOK = icon(16);
    public static final Icon ContextHelp = icon(16);
    public static final Icon NotificationWarning = icon(16);
    public static final Icon SuccessLogin = icon(32);
  }

  public static final class Toolwindows {
    public static final Icon ToolWindowProject = icon(16);
  }

  public static final class Plugins {
    public static final Icon Disabled = icon(16);
    public static final Icon PluginLogo = icon(40);
  }
}
