/*
 * Answers a client's questions about backend actions, looking each one up in the action manager by
 * the id the request names. Presentation and expansion each run in a fresh ActionUpdateSession for
 * the request's place. A group's children become registrations keyed by the ids
 * BackendActionIdProvider gives, so the client refers back to them by those ids. Rearranging
 * reorders a group's children before expanding it, like an ordinary expansion.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.impl.ActionUpdateSession
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.AsyncActionGroupExpandResponse
import com.jetbrains.rd.ide.model.AsyncActionRearrangeRequest
import com.jetbrains.rd.ide.model.AsyncActionUpdateRequest
import com.jetbrains.rd.ide.model.PresentationModel

/** Answers a client's requests about backend actions: their presentation, a group's children and its expansion. */
@Service
class BackendAsyncActionHost(private val session: ClientAppSession) {
  private val converter = BackendActionConverter(session)

  /**
   * An unknown id throws IllegalArgumentException instead of returning null, so every request
   * handler below fails for it too.
   */
  private fun action(id: String): AnAction =
    ActionManager.getInstance().getAction(id) ?: throw IllegalArgumentException("no action $id")

  /**
   * An id that resolves to an action that is not a group also fails, with its own message.
   */
  private fun group(id: String): ActionGroup =
    action(id) as? ActionGroup ?: throw IllegalArgumentException("$id is not a group")

  suspend fun updateAction(request: AsyncActionUpdateRequest): PresentationModel {
    val action = action(request.actionId)
    return ActionUpdateSession(null, request.place).presentationEx(action).toModel(action)
  }

  /**
   * Children without an id are dropped, so the list can be shorter than the group's children.
   */
  fun getChildren(request: AsyncActionUpdateRequest): List<ActionRegistrationModel> =
    group(request.actionId).children.mapNotNull { converter.createModel(it, BackendActionConverter.Options(request.place)) }

  suspend fun expandGroup(request: AsyncActionUpdateRequest): AsyncActionGroupExpandResponse =
    expand(group(request.actionId), request.place)

  /** Puts the group's children in the order the client asks for, then expands it. */
  suspend fun rearrangeActions(request: AsyncActionRearrangeRequest): AsyncActionGroupExpandResponse {
    val group = group(request.groupId)
    val children = group.children.toList()
    // Ids are matched against the current children, and unknown ids are dropped. For example,
    // children A, B, C with childIds C, A, X give ordered C, A.
    val ordered = request.childIds.mapNotNull { id -> children.firstOrNull { BackendActionIdProvider.getId(it, session) == id } }
    if (group is DefaultActionGroup) {
      group.removeAll()
      // Children the client left out follow in their original order, so the result is C, A, B. A
      // group that is not a DefaultActionGroup is expanded unchanged.
      group.addAll(*(ordered + (children - ordered.toSet())).toTypedArray())
    }
    return expand(group, request.place)
  }

  private suspend fun expand(group: ActionGroup, place: String): AsyncActionGroupExpandResponse {
    val updateSession = ActionUpdateSession(null, place)
    updateSession.expand(group)
    val (presentations, children, inline) =
      dumpUpdateSessionCaches(updateSession, session, converter, BackendActionConverter.Options(place), group)
    return AsyncActionGroupExpandResponse(presentations, children, inline)
  }
}

/** Turns backend actions into the registrations a client shows. */
class BackendActionConverter(private val session: ClientAppSession) {
  data class Options(val place: String)

  fun createModel(action: AnAction, options: Options): ActionRegistrationModel? =
    BackendActionIdProvider.getId(action, session)?.let { ActionRegistrationModel(it, action is ActionGroup) }
}

/** The id under which a client knows a backend action. */
object BackendActionIdProvider {
  /**
   * A wrapper group answers with its own id, which takes precedence over any id registered for it.
   */
  fun getId(action: AnAction, session: ClientAppSession): String? =
    (action as? CompositeIdWrapperGroup)?.id ?: ActionManager.getInstance().getId(action)
}

/** Several actions sent to a client as one group under one id. */
class CompositeIdWrapperGroup(val id: String, val actions: List<AnAction>) : ActionGroup() {
  override fun getChildren(): Array<AnAction> = actions.toTypedArray()
}
