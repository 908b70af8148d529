// Stand-in for the editor host's context-menu installer: a right click shows the group's actions.
package com.intellij.ui;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class PopupHandler {
  private PopupHandler() {
  }

  public static void installPopupMenu(JComponent component, ActionGroup group, String place) {
    component.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        // Checked on press only: where the trigger comes on release (Windows) no menu opens,
        // unlike the host.
        if (!e.isPopupTrigger()) return;
        JPopupMenu menu = new JPopupMenu();
        for (AnAction action : group.getChildren()) {
          JMenuItem item = new JMenuItem(String.valueOf(action));
          item.addActionListener(event -> action.actionPerformed(new AnActionEvent(null)));
          menu.add(item);
        }
        menu.show(component, e.getX(), e.getY());
      }
    });
  }
}
