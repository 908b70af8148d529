// Stand-in for the editor host's module contexts of selected values: a module itself, or the module whose content
// root a selected directory is.
package com.intellij.ide.projectView.impl

import com.intellij.openapi.module.Module
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiDirectory

fun moduleContext(project: Project, value: Any?): Module? = when (value) {
  is Module -> value
  is PsiDirectory -> ModuleManager.getInstance(project).modules.firstOrNull { value.virtualFile in it.contentRoots }
  else -> null
}

fun moduleContexts(project: Project, values: Array<out Any>): List<Module> = values.mapNotNull { moduleContext(project, it) }.distinct()
