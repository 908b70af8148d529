// Stand-in for the editor host's splitter: a Swing split pane.
package com.intellij.ui;

import javax.swing.JSplitPane;

public class JBSplitter extends JSplitPane {
}
