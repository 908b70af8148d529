// Stand-in for the editor host's tree UI helper: speed search in a tree (Swing's own prefix search serves here).
package com.intellij.ui;

import javax.swing.JTree;

public class TreeUIHelper {
  private static final TreeUIHelper ourInstance = new TreeUIHelper();

  public static TreeUIHelper getInstance() {
    return ourInstance;
  }

  public void installTreeSpeedSearch(JTree tree) {
  }
}
