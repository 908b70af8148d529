// Stand-in for the editor host's UI scaling and theme helper: sizes are taken as they are (scale 1), borders and
// fonts are plain Swing ones, theme values are plain (no rounding, no insets, plain colours).
package com.intellij.util.ui;

import java.awt.Color;
import java.awt.Insets;
import java.util.function.Supplier;
import javax.swing.UIManager;
import javax.swing.border.Border;

public final class JBUI {
  private JBUI() {
  }

  /**
   * Returns the size unchanged; the host multiplies it by the UI scale factor, so at scale 2 it
   * gives 20 for 10.
   */
  public static int scale(int size) {
    return size;
  }

  public static JBDimension size(int width, int height) {
    return new JBDimension(width, height);
  }

  public static JBInsets insets(int top, int left, int bottom, int right) {
    return new JBInsets(top, left, bottom, right);
  }

  public static JBInsets insets(int topBottom, int leftRight) {
    return new JBInsets(topBottom, leftRight, topBottom, leftRight);
  }

  public static JBInsets insetsTop(int top) {
    return new JBInsets(top, 0, 0, 0);
  }

  public static JBInsets insetsBottom(int bottom) {
    return new JBInsets(0, 0, bottom, 0);
  }

  public static JBInsets emptyInsets() {
    return new JBInsets(0, 0, 0, 0);
  }

  /**
   * Offsets are used unscaled here, where the host's empty borders scale them.
   */
  public static final class Borders {
    private Borders() {
    }

    public static JBEmptyBorder empty() {
      return new JBEmptyBorder(0, 0, 0, 0);
    }

    public static JBEmptyBorder empty(int offset) {
      return new JBEmptyBorder(offset, offset, offset, offset);
    }

    public static JBEmptyBorder empty(int topBottom, int leftRight) {
      return new JBEmptyBorder(topBottom, leftRight, topBottom, leftRight);
    }

    public static JBEmptyBorder empty(int top, int left, int bottom, int right) {
      return new JBEmptyBorder(top, left, bottom, right);
    }

    public static JBEmptyBorder empty(Insets insets) {
      return new JBEmptyBorder(insets.top, insets.left, insets.bottom, insets.right);
    }

    public static JBEmptyBorder emptyTop(int offset) {
      return new JBEmptyBorder(offset, 0, 0, 0);
    }

    public static JBEmptyBorder emptyRight(int offset) {
      return new JBEmptyBorder(0, 0, 0, offset);
    }

    public static Border customLine(Color color) {
      return javax.swing.BorderFactory.createLineBorder(color);
    }
  }

  public static final class Fonts {
    private Fonts() {
    }

    public static JBFont label() {
      return JBFont.regular();
    }

    public static JBFont smallFont() {
      return JBFont.regular().deriveFont(JBFont.regular().getSize2D() - 2f);
    }
  }

  public static final class CurrentTheme {
    private CurrentTheme() {
    }

    public static final class Popup {
      private Popup() {
      }

      public static final class Selection {
        /**
         * Fixed at zero here; the host reads the arc and inset from the current theme.
         */
        public static final Supplier<Integer> ARC = () -> 0;
        public static final Supplier<Integer> LEFT_RIGHT_INSET = () -> 0;

        private Selection() {
        }
      }
    }

    public static final class MainToolbar {
      private MainToolbar() {
      }

      public static final class Dropdown {
        private Dropdown() {
        }

        public static Insets borderInsets() {
          return emptyInsets();
        }
      }

      public static final class Button {
        private Button() {
        }

        public static com.intellij.ui.scale.JBValue hoverArc() {
          return new com.intellij.ui.scale.JBValue(0);
        }
      }
    }

    public static final class Validator {
      private Validator() {
      }

      /**
       * A fixed yellow here; the host takes this colour from the current theme.
       */
      public static Color warningBackgroundColor() {
        return Color.YELLOW;
      }
    }

    public static final class LicenseDialog {
      private LicenseDialog() {
      }

      public static final class LicenseServer {
        private LicenseServer() {
        }

        public static Color getSeparatorColor() {
          Color color = UIManager.getColor("Separator.foreground");
          return color != null ? color : Color.GRAY;
        }
      }
    }
  }
}
