package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes

/** Gives quick documentation targets of the project's editors; a new target's session ends the one before. */
internal class ThinClientEditorDocumentationTargetProvider(val project: Project) {
  private val sessionLifetimes = SequentialLifetimes(Lifetime.Eternal)

  val nextLifetime: Lifetime
    get() = sessionLifetimes.next()
}
