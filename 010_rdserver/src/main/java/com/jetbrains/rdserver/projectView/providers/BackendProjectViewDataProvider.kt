/*
 * Builds the action data context for the backend project view from the client's current tree
 * selection. dataSnapshot reads the project session and selection from the snapshot and keeps only
 * the ProjectViewNode entries. It puts some values into the sink directly: the IDE view, the
 * clipboard and delete providers, and the selected items. The remaining keys are lazy and are
 * computed only when an action asks for them. Most of them go through psiItems, which turns each
 * node into a PSI file or directory via findPsiFileSystemItem, and the copy, cut, paste and delete
 * providers are offered only to clients with file write access.
 */
package com.jetbrains.rdserver.projectView.providers

import com.intellij.ide.CopyPasteDelegator
import com.intellij.ide.DeleteProvider
import com.intellij.ide.projectView.ProjectViewNode
import com.intellij.ide.projectView.impl.ModuleGroup
import com.intellij.ide.projectView.impl.ProjectRootsUtil
import com.intellij.ide.projectView.impl.moduleContext
import com.intellij.ide.projectView.impl.moduleContexts
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.DataSnapshot
import com.intellij.openapi.actionSystem.LangDataKeys
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.module.ModuleUtilCore
import com.intellij.openapi.module.UnloadedModuleDescription
import com.intellij.openapi.project.Project
import com.intellij.openapi.roots.ui.configuration.actions.ModuleDeleteProvider
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiFileSystemItem
import com.intellij.psi.util.PsiUtilCore
import com.jetbrains.rdserver.actions.BackendActionDataProvider
import com.jetbrains.rdserver.actions.BackendDataKeys
import com.jetbrains.rdserver.permissions.ClientPermissionManager
import com.jetbrains.rdserver.projectView.BackendIdeView
import javax.swing.JPanel

class BackendProjectViewDataProvider : BackendActionDataProvider {
  override fun dataSnapshot(sink: DataSink, snapshot: DataSnapshot) {
    // If the session or the selection is missing, nothing at all is put into the sink.
    val session = snapshot[BackendDataKeys.PROJECT_SESSION] ?: return
    val selection = snapshot[BackendDataKeys.PROJECT_VIEW_SELECTION] ?: return
    // ifEmpty turns a selection with no project view nodes into null, so every key derived from it
    // becomes null rather than an empty array.
    val projectViewNodes = selection.getNodes(session).filterIsInstance<ProjectViewNode<*>>().ifEmpty { null }

    // This is a local function rather than a value, so each caller redoes the PSI lookup when it
    // runs; it yields null when no node resolves to a file or directory.
    fun psiItems(): List<PsiFileSystemItem>? = projectViewNodes?.mapNotNull { findPsiFileSystemItem(it) }?.ifEmpty { null }

    // The JPanel only satisfies the constructor; the selected elements come from psiItems, not
    // from any component.
    val delegator = object : CopyPasteDelegator(session.project, JPanel()) {
      override fun getSelectedElements(dataContext: DataContext): Array<PsiFileSystemItem> =
        psiItems()?.toTypedArray() ?: emptyArray()
    }

    sink[LangDataKeys.IDE_VIEW] = BackendIdeView { psiItems() }
    // Without write access the key is set to null and the delegator's provider is never read.
    sink[PlatformDataKeys.COPY_PROVIDER] = withCheckingPermissions(session) { delegator.copyProvider }
    sink[PlatformDataKeys.CUT_PROVIDER] = withCheckingPermissions(session) { delegator.cutProvider }
    sink[PlatformDataKeys.PASTE_PROVIDER] = withCheckingPermissions(session) { delegator.pasteProvider }
    sink[PlatformDataKeys.DELETE_ELEMENT_PROVIDER] = withCheckingPermissions<DeleteProvider>(session) {
      val elements = psiItems() ?: emptyList()
      val project = session.project
      val moduleContexts = moduleContexts(project, elements.toTypedArray())
      val unloadedModules = getUnloadedModules(session.project, elements)
      // Module deletion is chosen when any selected item gives a module context or is a directory
      // that is the content root of an unloaded module; selecting a single ordinary file gives
      // BackendProjectViewDeleteElementProvider instead.
      if (moduleContexts.isNotEmpty() || unloadedModules.isNotEmpty()) ModuleDeleteProvider.getInstance()
      else BackendProjectViewDeleteElementProvider
    }
    // singleOrNull yields null when more than one node is selected, while SELECTED_ITEMS below
    // still carries them all.
    sink[PlatformCoreDataKeys.SELECTED_ITEM] = projectViewNodes?.singleOrNull()
    sink[PlatformCoreDataKeys.SELECTED_ITEMS] = projectViewNodes?.toTypedArray()

    sink.lazy(CommonDataKeys.NAVIGATABLE_ARRAY) { projectViewNodes?.toTypedArray() }
    sink.lazy(PlatformDataKeys.VIRTUAL_FILE_ARRAY) {
      psiItems()?.map { it.virtualFile }?.toTypedArray()
    }
    sink.lazy(CommonDataKeys.VIRTUAL_FILE) {
      psiItems()?.firstOrNull()?.virtualFile
    }
    sink.lazy(LangDataKeys.PSI_ELEMENT_ARRAY) {
      projectViewNodes?.mapNotNull { it.value as? PsiElement }?.toTypedArray()
    }
    sink.lazy(LangDataKeys.PSI_ELEMENT) {
      projectViewNodes?.firstNotNullOfOrNull { it.value as? PsiElement }
    }
    sink.lazy(LangDataKeys.PASTE_TARGET_PSI_ELEMENT) {
      // A selected directory, else the directory of the first selected file
      psiItems()?.filterIsInstance<PsiDirectory>()?.firstOrNull()
      ?: psiItems()?.firstNotNullOfOrNull { (it as? PsiFile)?.containingDirectory }
    }
    sink.lazy(PlatformCoreDataKeys.MODULE) {
      // A module is reported only when every resolved item maps to the same single module; items
      // spread over two modules, or with no module, give null.
      psiItems()?.mapNotNull { ModuleUtilCore.findModuleForPsiElement(it) }?.distinct()?.singleOrNull()
    }
    sink.lazy(LangDataKeys.MODULE_CONTEXT) {
      // A module context is computed only for a single selected node; multiple nodes are covered
      // by MODULE_CONTEXT_ARRAY.
      projectViewNodes?.singleOrNull()?.let { node ->
        moduleContext(session.project, node.value)
      }
    }
    sink.lazy(LangDataKeys.MODULE_CONTEXT_ARRAY) {
      moduleContexts(session.project, projectViewNodes?.mapNotNull(ProjectViewNode<*>::getValue)?.toTypedArray() ?: emptyArray()).toTypedArray()
    }
    sink.lazy(ModuleGroup.ARRAY_DATA_KEY) {
      projectViewNodes?.mapNotNull { it.value as? ModuleGroup }?.toTypedArray()
    }
  }

  /**
   * The getter runs only when the client has file write access; otherwise the result is null.
   */
  private fun <T : Any> withCheckingPermissions(session: ClientProjectSession, getter: () -> T?): T? {
    val permissionManager = ClientPermissionManager.getInstance(session)
    if (permissionManager.hasFileWriteAccess()) {
      return getter()
    }
    return null
  }

  /**
   * For each selected directory, this looks up an unloaded module whose content root it is and
   * then the description of that module; plain files and other directories are dropped.
   */
  private fun getUnloadedModules(project: Project, psiItems: List<PsiFileSystemItem>): List<UnloadedModuleDescription> {
    return psiItems.filterIsInstance<PsiDirectory>().mapNotNull { dir ->
      ProjectRootsUtil.findUnloadedModuleByContentRoot(dir.virtualFile, project)?.let { unloadedModuleName ->
        ModuleManager.getInstance(project).getUnloadedModuleDescription(unloadedModuleName)
      }
    }
  }

  /**
   * Lookup order: a PSI file or directory is returned as is, and any other PSI element maps to its
   * containing file, which may be null.
   */
  private fun findPsiFileSystemItem(node: AbstractTreeNode<*>): PsiFileSystemItem? {
    return when (val value = node.value) {
      is PsiFileSystemItem -> value
      is PsiElement -> value.containingFile
      // No PSI for the value itself: resolve it through the node's virtual file
      else -> (node as? ProjectViewNode<*>)?.virtualFile?.let {
        PsiUtilCore.findFileSystemItem(node.project, it)
      }
    }
  }
}
