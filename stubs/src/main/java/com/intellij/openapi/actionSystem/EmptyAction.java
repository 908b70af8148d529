// Stand-in for the editor host's placeholder action that does nothing.
package com.intellij.openapi.actionSystem;

public class EmptyAction extends AnAction {
  @Override
  public void actionPerformed(AnActionEvent e) {
  }
}
