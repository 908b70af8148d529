// Stand-in for the protocol platform's ids of actions that have no registered id: one made-up id per action.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.components.Service
import com.jetbrains.rd.ide.model.PresentationModel
import java.util.IdentityHashMap

@Service
class DynamicActionsIdHolder {
  private val ids = IdentityHashMap<AnAction, String>()

  fun getOrCreateId(action: AnAction): String = synchronized(ids) {
    ids.getOrPut(action) { "dynamic-${ids.size + 1}" }
  }
}

/** The presentation as the client's model holds it. */
fun Presentation.toModel(action: AnAction): PresentationModel = PresentationModel(text, isEnabled, isVisible)
