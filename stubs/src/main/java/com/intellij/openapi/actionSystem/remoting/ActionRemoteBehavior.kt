// Stand-in for the editor host's remote behaviours of actions: where (frontend or backend) an action is updated.
package com.intellij.openapi.actionSystem.remoting

enum class ActionRemoteBehavior { FrontendOnly, BackendOnly }

interface ActionRemoteBehaviorSpecification {
  fun getBehavior(): ActionRemoteBehavior?
}

/** An action that stands for others under one shared id. */
interface ActionWithMergeId {
  val mergeId: String
}
