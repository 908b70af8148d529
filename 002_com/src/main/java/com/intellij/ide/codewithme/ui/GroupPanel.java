package com.intellij.ide.codewithme.ui;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/** A cell of the plug-in list that carries a group header above the item (made by the list's renderer). */
final class GroupPanel extends JPanel {
  GroupPanel(PluginListCellRenderer renderer, LayoutManager layout) {
    super(layout);
  }
}
