// Stand-in for the protocol framework's generated action models: what a client asks of backend actions and
// what it gets back.
package com.jetbrains.rd.ide.model

data class PresentationModel(val text: String?, val enabled: Boolean, val visible: Boolean)

data class ActionRegistrationModel(val id: String, val isGroup: Boolean)

data class AsyncActionUpdateRequest(val actionId: String, val place: String)

data class AsyncActionRearrangeRequest(val groupId: String, val childIds: List<String>, val place: String)

data class ActionIdAndPresentationModel(val id: String, val presentation: PresentationModel)

data class GroupIdAndChildrenModel(val id: String, val children: List<ActionRegistrationModel>)

data class AsyncActionGroupExpandResponse(
  val presentations: List<ActionIdAndPresentationModel>,
  val children: List<GroupIdAndChildrenModel>,
  val inlineActions: List<GroupIdAndChildrenModel>,
)
