package com.jetbrains.thinclient.projectView

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode

/** The backend ids of the selected nodes of the event's place. */
fun getNavigatableIDs(e: AnActionEvent): List<Int> =
  e.getData(PlatformCoreDataKeys.SELECTED_ITEMS)?.filterIsInstance<ThinClientProjectViewNode>()?.mapNotNull { it.id }.orEmpty()
