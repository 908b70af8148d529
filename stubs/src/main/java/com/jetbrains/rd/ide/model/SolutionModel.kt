// Stand-in for the protocol framework's generated solution model: the project a client should bring to front.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Property

class SolutionModel {
  val focusProjectWindow = Property<RdProjectId?>(null)
}

val IProtocol.solutionModel: SolutionModel
  get() = getOrCreateExtension(SolutionModel::class) { SolutionModel() }
