// Stand-in for the editor host's in-place rename: only its switch for balloons in headless mode.
package com.intellij.refactoring.rename.inplace;

public class InplaceRefactoring {
  private static volatile boolean ourShowBalloonInHeadlessMode;

  public static void setShowBalloonInHeadlessMode(boolean show) {
    ourShowBalloonInHeadlessMode = show;
  }
}
