/*
 * Mirrors the project's command and undo events to every remote client session as patch items. A
 * command start opens an accumulating patch session per client and pushes a start descriptor.
 * Undoable actions push update items into that session. A command finish pushes a descriptor
 * update and a finish item, then closes the session. The helper `withSession` skips non-start
 * blocks for clients that have no open session, so a start has to come before the other events for
 * a client to receive them. `isBackendFirstUndoSupported` returns false, so the backend-first
 * undo/redo path is switched off.
 */
package com.jetbrains.rdserver.undo

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.command.UndoConfirmationPolicy
import com.intellij.openapi.command.impl.UndoSpy
import com.intellij.openapi.command.impl.UndoableActionType
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager
import com.intellij.openapi.command.undo.UndoableAction
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.actionSystem.DocCommandGroupId
import com.intellij.openapi.editor.actions.EditorActionUtil
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.project.Project
import com.intellij.util.application
import com.jetbrains.rd.ide.model.ChangeReason
import com.jetbrains.rd.ide.model.RdCmdGroupId
import com.jetbrains.rd.ide.model.RdCmdItem
import com.jetbrains.rd.ide.model.RdDelGroupId
import com.jetbrains.rd.ide.model.RdDocGroupId
import com.jetbrains.rd.ide.model.RdEdtGroupId
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RdIntGroupId
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorFinish
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorStart
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorUpdate
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.ide.model.RdPatchUndoableActionUpdate
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.ide.model.RdStringGroupId
import com.jetbrains.rd.ide.model.RdTrnspGroupId
import com.jetbrains.rd.ide.model.RdUndoGroupId
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rd.platform.getOrCreateRdProjectId
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import com.jetbrains.rdserver.editors.getTextControlId
import com.jetbrains.rdserver.requests.BackendPatchEngineHost
import com.jetbrains.rdserver.requests.getEngine
import com.jetbrains.rdserver.vfs.bind

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Experimental
class BackendUndoSpy(private val project: Project) : UndoSpy {
  /**
   * Shared string tables for all instances. Properties initialize in declaration order, so both
   * int tables must come before `encodedStrings`, and `encodedStrings` must come before any
   * `decode` call such as the one for `BACKEND_COMMAND_PREFIX`.
   */
  companion object {
    // Per-position xor mask used when unpacking the encoded string table
    private val STRING_CHUNK_MASK = intArrayOf(19, 82, 91, 88, 67, 70, 5)

    // Key substitution table indexed by the first char of an encoded string
    private val STRING_KEY_TABLE = intArrayOf(
      90, 206, 112, 63, 216, 134, 161, 250, 248, 219, 20, 220, 98, 167, 129, 77,
      157, 156, 35, 191, 204, 240, 38, 85, 231, 172, 33, 37, 84, 86, 179, 138,
      54, 48, 148, 221, 124, 209, 149, 153, 210, 62, 113, 40, 243, 163, 193, 82,
      32, 223, 70, 211, 147, 142, 122, 182, 23, 26, 52, 2, 94, 192, 66, 146,
      143, 13, 178, 115, 229, 189, 203, 31, 11, 80, 227, 197, 239, 212, 181, 57,
      127, 237, 170, 61, 247, 7, 36, 53, 186, 133, 60, 195, 132, 180, 96, 214,
      68, 114, 123, 196, 81, 155, 19, 152, 44, 200, 235, 202, 233, 28, 246, 25,
      39, 225, 46, 144, 128, 95, 213, 160, 4, 41, 87, 188, 187, 166, 255, 137,
      34, 241, 117, 65, 12, 175, 162, 78, 251, 106, 140, 21, 102, 56, 215, 190,
      1, 6, 150, 120, 58, 9, 47, 16, 184, 154, 5, 18, 159, 228, 244, 222,
      111, 208, 49, 135, 75, 165, 139, 108, 43, 72, 27, 59, 29, 185, 236, 136,
      126, 110, 230, 173, 93, 119, 22, 217, 14, 101, 174, 76, 97, 0, 249, 131,
      151, 168, 145, 201, 99, 238, 8, 67, 183, 218, 234, 104, 105, 121, 45, 224,
      130, 71, 74, 171, 253, 88, 169, 50, 164, 254, 205, 55, 89, 103, 10, 198,
      226, 69, 64, 199, 109, 100, 42, 79, 17, 83, 30, 91, 125, 92, 118, 73,
      15, 232, 158, 24, 116, 207, 245, 177, 107, 242, 252, 51, 3, 194, 141, 176)

    // Strings are kept encoded and decoded on first use
    private val encodedStrings: Array<String?> = arrayOfNulls<String>(20).also { table ->
      val count = unpackStrings("", 7.toChar(), 24, table, 0)
      // The second call starts at the slot count returned by the first, so its strings are
      // appended rather than overwriting.
      unpackStrings("", 'P', 92, table, count)
    }

    /**
     * Cache parallel to `encodedStrings`; a null slot means that index has not been decoded yet.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(20)

    private val BACKEND_COMMAND_PREFIX = decode(-1068431832, -1068413622, 84066463289087L.toInt())

    /** Splits [data] into length-prefixed chunks, unmasks each and stores it in [table] from [start]; returns the next free slot. */
    private fun unpackStrings(data: String, firstLength: Char, key: Int, table: Array<String?>, start: Int): Int {
      // The first chunk's length is passed in; every later chunk is preceded in `data` by one char
      // holding its length.
      var count = start
      var length = firstLength.code
      var pos = 0
      while (true) {
        val chars = data.substring(pos, pos + length).toCharArray()
        for (j in chars.indices) {
          // The mask cycles every seven positions and is xored with `key`; for example, key 24 at
          // j = 8 uses mask 82, giving 82 xor 24 = 74.
          chars[j] = (chars[j].code xor (key xor STRING_CHUNK_MASK[j % 7])).toChar()
        }
        table[count++] = String(chars).intern()
        pos += length
        // Stops once the cursor reaches or passes the end of `data`, and returns the next free
        // slot for a following call.
        if (pos >= data.length) return count
        length = data[pos].code
        pos++
      }
    }

    private fun decode(selector: Int, seed: Int, key: Int): String {
      // The table index is the low 16 bits of the three mixed ints, so all callers must pick
      // values that land inside the 20 slots.
      val index = (selector xor key xor 0xffff88c4.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      // The `!!` throws if the slot was never filled by `unpackStrings`.
      val chars = encodedStrings[index]!!.toCharArray()
      // The first encoded char's low byte selects a shift that is subtracted from both starting
      // keys.
      val shift = STRING_KEY_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      // The even key comes from the low byte of `seed xor key` and the odd key from the second
      // byte; a negative result wraps, e.g. 10 - 30 = -20 becomes 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 (1 becomes 32) and mixes in the char just decoded.
          // Each key therefore depends on earlier output, and chars must be processed in order.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }

  /**
   * Hard-wired false, so `isUndoRedoBackendFirstInProgress` is always false and
   * `undoRedoPerformed` always returns at its first check.
   */
  private fun isBackendFirstUndoSupported() = false

  private fun isUndoRedoBackendFirstInProgress(): Boolean {
    if (!isBackendFirstUndoSupported()) return false

    return undoManager().isUndoInProgress || undoManager().isRedoInProgress
  }

  /**
   * Throws ClassCastException if the project's UndoManager is not a BackendUndoManager.
   */
  private fun undoManager() = UndoManager.getInstance(project) as BackendUndoManager

  override fun commandStarted(project: Project?, undoConfirmationPolicy: UndoConfirmationPolicy) {
    if (project != this.project || isUndoRedoBackendFirstInProgress()) return

    // A command without a name yields an empty suffix instead of the text "null".
    val commandName = CommandProcessor.getInstance().currentCommandName ?: ""

    withStartSession(decode(1288942380 + 1106, -1288942380 - 15746, 1282906275768L.toInt()) + commandName) { session ->
      val projectId: RdProjectId = project.getOrCreateRdProjectId()
      // A transparent group id is sent only while an undo-transparent action is running; otherwise
      // the start descriptor carries no group.
      val customTransparentId: RdTrnspGroupId? = if (CommandProcessor.getInstance().isUndoTransparentActionInProgress) RdTrnspGroupId() else null
      val cmd: RdCmdItem = RdCmdItem(RdPatchCmdDescriptorStart(
        decode(-254537940 - 11286, -254537940 - 9882, 18142196427736L.toInt()) + commandName, customTransparentId, projectId))
      session.pushChange(cmd)
    }
  }

  override fun undoableActionAdded(project: Project?, action: UndoableAction, type: UndoableActionType) {
    if (project != this.project || isUndoRedoBackendFirstInProgress()) return

    // Without `isStart`, only clients whose engine already has an open accumulating session get
    // this update.
    withSession { session: ClientAppSession ->
      val files: List<RdFileId>? = action.affectedDocuments?.mapNotNull { docRef -> getFileId(session, docRef) }?.toList()

      // invalid undoable action
      if (files != null && files.isEmpty()) {
        return@withSession
      }

      // A null list (the action reports no documents) is still sent as null. Only a non-null list
      // whose references all failed to map is dropped above.
      val affectedDocumentsIds = files
      val item = RdPatchUndoableActionUpdate(type.toString(), affectedDocumentsIds, action.isGlobal, project.getOrCreateRdProjectId())
      val cmd = RdCmdItem(item)
      session.pushChange(cmd)
    }
  }

  override fun commandFinished(project: Project?, commandName: String?, commandGroupId: Any?, isTransparent: Boolean) {
    if (project != this.project || isUndoRedoBackendFirstInProgress()) return

    val currentCommandName = CommandProcessor.getInstance().currentCommandName

    // The close name uses the processor's current command name, while the descriptor below uses
    // the `commandName` argument; the two can differ.
    withCloseSession(decode(-1100856930 - -4880, -1100856930 - 3164, 123275252194415L.toInt()) + currentCommandName) { session ->
      val descriptorUpdate = RdPatchCmdDescriptorUpdate(
          commandName = decode(-868207680 + -(-25269).toChar().code, -868207680 + -(-20563).toChar().code, 6022412377789L.toInt()) + commandName,
          groupId = getGroupId(session, commandGroupId, isTransparent),
          project.getOrCreateRdProjectId())
      val descriptorUpdateItem: RdCmdItem = RdCmdItem(descriptorUpdate)
      // The update must precede the finish item, and both are pushed before `withCloseSession`
      // closes the session.
      session.pushChange(descriptorUpdateItem)

      val descriptorFinish = RdPatchCmdDescriptorFinish(project.getOrCreateRdProjectId())
      val descriptorFinishItem: RdCmdItem = RdCmdItem(descriptorFinish)
      session.pushChange(descriptorFinishItem)
    }
  }

  override fun undoRedoPerformed(project: Project?, editor: FileEditor?, isUndo: Boolean) {
    if (project != this.project || !isBackendFirstUndoSupported()) return

    // Undo/redo triggered by a frontend request is not echoed back.
    if (undoManager().isFrontendRequestProcessing) return

    val textControlId = (editor as? TextEditor)
      ?.editor
      ?.getTextControlId()

    // A non-text editor, or one without a text control id, is ignored. A null editor continues
    // with a null id, meaning an undo not tied to any editor.
    if (editor != null && textControlId == null) return

    val projectId: RdProjectId = project.getOrCreateRdProjectId()
    // Start and finish are pushed inside one opened session, and the separate close call below
    // then flushes it with an empty block.
    withStartSession(decode(804507660 - (-27492).toChar().code, -804507660 - -(-30705).toChar().code, 34934459511730L.toInt())) { session ->
      val undoCommand = RdPatchCmdDescriptorStart(commandName = "", groupId = RdUndoGroupId(textControlId, isUndo), projectId)
      session.pushChange(RdCmdItem(undoCommand))

      val finishDescriptor = RdPatchCmdDescriptorFinish(projectId)
      session.pushChange(RdCmdItem(finishDescriptor))
    }

    withCloseSession(decode(804507660 - (-27493).toChar().code, -804507660 - -(-16707).toChar().code, 34934459511730L.toInt())) { }
  }

  override fun commandMergerFlushed(project: Project?) {}

  private fun getFileId(session: ClientAppSession, docRef: DocumentReference) = undoManager().getFileId(session, docRef)

  /**
   * Branch order matters: transparency wins over any group object, so ("foo", true) gives
   * RdTrnspGroupId. The edit and delete constants are matched by identity, and DocCommandGroupId
   * is checked before the Document case.
   */
  private fun getGroupId(session: ClientAppSession, commandGroupId: Any?, isTransparent: Boolean): RdCmdGroupId? = when {
    isTransparent -> RdTrnspGroupId()
    commandGroupId === EditorActionUtil.EDIT_COMMAND_GROUP -> RdEdtGroupId()
    commandGroupId === EditorActionUtil.DELETE_COMMAND_GROUP -> RdDelGroupId()
    commandGroupId is DocCommandGroupId -> null
    commandGroupId is String -> RdStringGroupId(commandGroupId)
    commandGroupId is Int -> RdIntGroupId(commandGroupId)
    commandGroupId is Document -> getDocumentGroupId(session, commandGroupId)
    else -> null
  }

  private fun getDocumentGroupId(session: ClientAppSession, document: Document): RdDocGroupId? {
    // Returns null when the document has no backing file or the file cannot be bound to this
    // client session.
    val file = FileDocumentManager.getInstance().getFile(document) ?: return null
    val rdFileId = file.bind(session) ?: return null
    return RdDocGroupId(rdFileId)
  }

  private fun withStartSession(name: String, block: (ClientAppSession) -> Unit) {
    withSession(true) { session ->
      val operationDetails = decode(-1786877310 - -14819, 1786877310 - 12682, 51747552832687L.toInt()) + name +
                             decode(-1786877310 - -14818, -1786877310 - -(-32094).toChar().code, 51747552832687L.toInt()) + session.clientId
      // UNDISPATCHED runs the body on the calling thread up to its first suspension. The
      // accumulating session is therefore open and `block` has pushed its items before
      // `withStartSession` returns.
      BackendPatchEngineHost.getInstance(session).scope.launch(Dispatchers.EDT + ClientId.coroutineContext(), CoroutineStart.UNDISPATCHED) {
        val token = session.getEngine().openAccumulatingSession(
          true,
          operationDetails,
          ChangeReason.UNDO_SPY_COMMAND,
          CommandProcessor.getInstance().currentCommand?.javaClass,
          session
        )

        // Runs inside the newly opened accumulating session, so `pushChange` calls land in its
        // current change scope.
        block(session)

        val clientLifetimeDef = LifetimeDefinition()
        try {
          val lifetime = clientLifetimeDef.lifetime
          BackendMarkupSuppressors.getInstance(session).globalSuppressor.suppress(lifetime, operationDetails)

          // keep markup suppressed until the accumulated changes are completed
          token.session.awaitCompleted()
        }
        finally {
          // Terminating the lifetime lifts the markup suppression even if the await is cancelled
          // or throws.
          clientLifetimeDef.terminate()
        }
      }
    }
  }

  private fun withCloseSession(name: String, block: (ClientAppSession) -> Unit) {
    withSession { session: ClientAppSession ->
      block(session)
      // Closes whatever session is current for this client, after `block` has pushed its final
      // items.
      session.getEngine().closeCurrentSession(
        decode(-1817023410 - -(-10967).toChar().code, -1817023410 - -(-4847).toChar().code, 74201671977379L.toInt()) + name +
        decode(-1817023410 - -(-10968).toChar().code, 1817023410 - (-4819).toChar().code, 74201671977379L.toInt()) + session.clientId)
    }
  }

  private fun withSession(isStart: Boolean = false, block: (ClientAppSession) -> Unit) {
    // Visits remote client sessions only.
    ClientSessionsUtil.forEachSession(application, ClientKind.REMOTE) { session: ClientAppSession ->
      // only start blocks run without an already opened accumulating session
      if (!isStart) {
        // The cast throws if a client's engine is not an RdPatchEngine; that check is only needed
        // on the non-start path.
        val engine = session.getEngine() as RdPatchEngine
        if (engine.currentSession == null) return@forEachSession
      }

      block(session)
    }
  }

  private fun ClientAppSession.pushChange(step: RdPatchItem) {
    // Requires an open accumulating session, which callers guarantee either through
    // `withStartSession` or through the `currentSession` check in `withSession`.
    return getEngine().currentChangeScope.pushChange(step)
  }

}
