// Stand-in for the editor host's mod commands: the changes an intention or quick fix asks for, as data.
package com.intellij.modcommand

import com.intellij.openapi.project.Project

sealed interface ModCommand {
  companion object {
    /** A command that only tells the user [message] as an error. */
    @JvmStatic
    fun error(message: String): ModCommand = ModDisplayMessage(message, ModDisplayMessage.MessageKind.ERROR)
  }
}

class ModCompositeCommand(private val commands: List<ModCommand>) : ModCommand {
  fun commands(): List<ModCommand> = commands
}

class ModDisplayMessage(val messageText: String, val kind: MessageKind) : ModCommand {
  enum class MessageKind { INFORMATION, ERROR }
}

class ModNothing : ModCommand
class ModUpdateSystemOptions : ModCommand
class ModShowConflicts : ModCommand
class ModEditOptions : ModCommand
class ModChooseAction : ModCommand
class ModCopyToClipboard(val content: String) : ModCommand
class ModOpenUrl(val url: String) : ModCommand
class ModCreateFile : ModCommand
class ModDeleteFile : ModCommand
class ModMoveFile : ModCommand
class ModHighlight : ModCommand
class ModNavigate : ModCommand
class ModStartRename : ModCommand
class ModStartTemplate : ModCommand
class ModUpdateFileText : ModCommand
class ModUpdateReferences : ModCommand

/** Where a command is carried out: the project. */
class ActionContext(val project: Project)

/** Carries out mod commands, with the user (interactively) or without (in batch). */
interface ModCommandExecutor {
  fun executeInteractively(context: ActionContext, command: ModCommand, editor: com.intellij.openapi.editor.Editor?)

  fun executeInBatch(context: ActionContext, command: ModCommand): BatchExecutionResult

  interface BatchExecutionResult {
    val message: String?
  }

  enum class Result : BatchExecutionResult {
    SUCCESS, NOTHING;

    override val message: String? get() = null
  }

  /** A batch execution that ended with an error message for the user. */
  class Error(override val message: String) : BatchExecutionResult
}
