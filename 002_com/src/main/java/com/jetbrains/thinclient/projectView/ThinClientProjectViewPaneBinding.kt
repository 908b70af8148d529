package com.jetbrains.thinclient.projectView

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode

/** The backend's model of one Project view pane: how it is shown, its tree, and the requests it takes. */
class ThinClientProjectViewPaneModel(
  val id: String,
  val weight: Int,
  val name: String,
  val icon: IconModel?,
  val popupActionGroup: ActionGroup,
  val dndEnabled: Boolean,
  val root: ThinClientProjectViewNode,
) {
  /** Open the nodes [ids] (focusing the editor, in the right split). */
  val navigate = Signal<Triple<List<Int>, Boolean, Boolean>>()

  /** Carry out a drag and drop. */
  val dndAction = Signal<AbstractRdProjectViewDndAction>()
}

/** A pane of the backend's Project view shown in this client's project, for as long as [lifetime] lives. */
class ThinClientProjectViewPaneBinding(val project: Project, val model: ThinClientProjectViewPaneModel, val lifetime: Lifetime) {
  fun navigate(ids: List<Int>, requestFocus: Boolean, inRightSplit: Boolean = false) {
    model.navigate.fire(Triple(ids, requestFocus, inRightSplit))
  }
}
