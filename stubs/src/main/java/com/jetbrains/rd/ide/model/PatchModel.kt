// Stand-in for the protocol's generated ids and patch model: the commands and undoable actions the backend
// reports to a client as patch items, and the ids of projects, files and text controls they name.
package com.jetbrains.rd.ide.model

data class RdProjectId(val value: Int)

data class RdFileId(val value: Int)

data class RdDocumentId(val value: String)

/** An editor shown to a client, and the document it shows (here named like the editor unless given). */
data class TextControlId(val value: String, val documentId: RdDocumentId = RdDocumentId(value))

enum class ChangeReason { UNDO_SPY_COMMAND, OTHER }

/** The group a command belongs to, so that the client undoes grouped commands together. */
sealed class RdCmdGroupId

class RdTrnspGroupId : RdCmdGroupId()
class RdEdtGroupId : RdCmdGroupId()
class RdDelGroupId : RdCmdGroupId()
data class RdStringGroupId(val value: String) : RdCmdGroupId()
data class RdIntGroupId(val value: Int) : RdCmdGroupId()
data class RdDocGroupId(val fileId: RdFileId) : RdCmdGroupId()
data class RdUndoGroupId(val textControlId: TextControlId?, val isUndo: Boolean) : RdCmdGroupId()

/** One step of a patch sent to a client. */
abstract class RdPatchItem

/** The steps of one accumulating session, sent to a client together. */
class RdPatch(val items: List<RdPatchItem>)

/** A document's first state, sent to a client that opens it. */
data class RdDocumentInitialItem(val documentId: RdDocumentId) : RdPatchItem()

/** An editor's first caret state, sent to a client that shows it. */
data class RdCaretInitialItem(val textControlId: TextControlId) : RdPatchItem()

/** A step about commands: [cmd] says which. */
class RdCmdItem(val cmd: RdPatchCmdBase) : RdPatchItem()

sealed class RdPatchCmdBase

data class RdPatchCmdDescriptorStart(val commandName: String, val groupId: RdCmdGroupId?, val projectId: RdProjectId) : RdPatchCmdBase()
data class RdPatchCmdDescriptorUpdate(val commandName: String, val groupId: RdCmdGroupId?, val projectId: RdProjectId) : RdPatchCmdBase()
data class RdPatchCmdDescriptorFinish(val projectId: RdProjectId) : RdPatchCmdBase()
data class RdPatchUndoableActionUpdate(val type: String, val affectedDocuments: List<RdFileId>?, val isGlobal: Boolean, val projectId: RdProjectId) : RdPatchCmdBase()
