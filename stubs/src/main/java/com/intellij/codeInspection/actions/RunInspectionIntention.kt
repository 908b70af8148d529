// Stand-in for the editor host's intention that runs an inspection over a scope.
package com.intellij.codeInspection.actions

import com.intellij.codeInsight.intention.IntentionAction

abstract class RunInspectionIntention(private val inspectionName: String) : IntentionAction {
  override fun getText(): String = "Run inspection '$inspectionName'"
}
