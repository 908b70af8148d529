// Stand-in for the editor host's copy/cut/paste of the elements selected in a view: the providers it hands out
// work on the elements the subclass says are selected.
package com.intellij.ide;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

import javax.swing.JComponent;

public abstract class CopyPasteDelegator implements CopyProvider, CutProvider, PasteProvider {
  private final Project project;
  private final JComponent keyReceiver;

  public CopyPasteDelegator(Project project, JComponent keyReceiver) {
    this.project = project;
    this.keyReceiver = keyReceiver;
  }

  protected abstract PsiElement[] getSelectedElements(DataContext dataContext);

  public CopyProvider getCopyProvider() {
    return this;
  }

  public CutProvider getCutProvider() {
    return this;
  }

  public PasteProvider getPasteProvider() {
    return this;
  }
}
