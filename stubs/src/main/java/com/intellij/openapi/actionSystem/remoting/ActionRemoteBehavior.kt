// Stand-in for the editor host's remote behaviours of actions: an action that is updated on the frontend only.
package com.intellij.openapi.actionSystem.remoting

enum class ActionRemoteBehavior { FrontendOnly }

interface ActionRemoteBehaviorSpecification {
  fun getBehavior(): ActionRemoteBehavior?
}

/** An action that stands for others under one shared id. */
interface ActionWithMergeId {
  val mergeId: String
}
