// Stand-in for the editor host's embedded browser: only the panel it is shown in.
package com.intellij.ui.jcef;

import javax.swing.JPanel;

public class JBCefBrowser {
  public static class MyPanel extends JPanel {
  }
}
