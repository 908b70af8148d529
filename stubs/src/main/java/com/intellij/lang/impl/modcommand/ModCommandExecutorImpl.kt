// Stand-in for the editor host's executor of mod commands. The host's editing machinery is not here: a command
// that only tells a message ends with that message, a composite runs its parts until one fails, and any other kind
// (a file created, moved or edited, a navigation, a dialog...) ends with an error that it was not carried out.
package com.intellij.lang.impl.modcommand

import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.modcommand.ModNothing
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Editor

open class ModCommandExecutorImpl : ModCommandExecutor {
  override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
    executeInBatch(context, command).message?.let { Logger.getInstance(ModCommandExecutorImpl::class.java).warn(it) }
  }

  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult = when (command) {
    is ModNothing -> ModCommandExecutor.Result.NOTHING
    is ModDisplayMessage ->
      if (command.kind == ModDisplayMessage.MessageKind.ERROR) ModCommandExecutor.Error(command.messageText) else ModCommandExecutor.Result.SUCCESS
    is ModCompositeCommand ->
      command.commands().asSequence().map { executeInBatch(context, it) }.firstOrNull { it is ModCommandExecutor.Error } ?: ModCommandExecutor.Result.SUCCESS
    else -> ModCommandExecutor.Error("${command.javaClass.simpleName} is not carried out by this host")
  }
}
