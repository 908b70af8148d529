// Stand-in for the editor host's language data keys: the view, the selected PSI elements and module contexts.
package com.intellij.openapi.actionSystem;

import com.intellij.ide.IdeView;
import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiElement;

public final class LangDataKeys {
  public static final DataKey<IdeView> IDE_VIEW = DataKey.create("IDE_VIEW");
  public static final DataKey<PsiElement> PSI_ELEMENT = DataKey.create("PSI_ELEMENT");
  public static final DataKey<PsiElement[]> PSI_ELEMENT_ARRAY = DataKey.create("PSI_ELEMENT_ARRAY");
  public static final DataKey<PsiElement> PASTE_TARGET_PSI_ELEMENT = DataKey.create("PASTE_TARGET_PSI_ELEMENT");
  public static final DataKey<Module> MODULE_CONTEXT = DataKey.create("MODULE_CONTEXT");
  public static final DataKey<Module[]> MODULE_CONTEXT_ARRAY = DataKey.create("MODULE_CONTEXT_ARRAY");

  private LangDataKeys() {
  }
}
