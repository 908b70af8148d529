package com.jetbrains.thinclient.projectView

import com.intellij.openapi.project.Project
import com.intellij.ui.tree.AsyncTreeModel
import javax.swing.JTree

/** The Swing tree of a pane. */
class ThinClientProjectViewTree(val project: Project, model: AsyncTreeModel) : JTree(model)
