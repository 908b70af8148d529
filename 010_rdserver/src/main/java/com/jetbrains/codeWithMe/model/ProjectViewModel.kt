package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal

/** The project view's model shared with a client: asks the client to bring its project window to front. */
class ProjectViewModel {
  val focusProjectWindow = Signal<Boolean>()
}

val IProtocol.projectViewModel: ProjectViewModel
  get() = getOrCreateExtension(ProjectViewModel::class) { ProjectViewModel() }
