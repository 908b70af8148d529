/*
 * Runs the platform's mod-command executor, but for guest client sessions it first checks each
 * command and runs a prepared error command in its place when the command is not allowed.
 * Interactive and batch runs each have their own check. Both checks walk composite commands
 * recursively and always reject system-option updates. Interactive runs also allow conflict and
 * option dialogs only while a registry flag is on. The companion supplies the message and registry
 * key text, decoding each string on first request and caching it.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeWithMe.ClientId
import com.intellij.lang.impl.modcommand.ModCommandExecutorImpl
import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModChooseAction
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModCopyToClipboard
import com.intellij.modcommand.ModCreateFile
import com.intellij.modcommand.ModDeleteFile
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.modcommand.ModEditOptions
import com.intellij.modcommand.ModHighlight
import com.intellij.modcommand.ModMoveFile
import com.intellij.modcommand.ModNavigate
import com.intellij.modcommand.ModNothing
import com.intellij.modcommand.ModOpenUrl
import com.intellij.modcommand.ModShowConflicts
import com.intellij.modcommand.ModStartRename
import com.intellij.modcommand.ModStartTemplate
import com.intellij.modcommand.ModUpdateFileText
import com.intellij.modcommand.ModUpdateReferences
import com.intellij.modcommand.ModUpdateSystemOptions
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.ClientEditorManager
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rdserver.SplitBackendBundle

class RemoteModCommandExecutor : ModCommandExecutorImpl() {
  /**
   * Built once per executor instance and passed to the base executor as the command to run
   * whenever a guest's command is refused.
   */
  private val commandIsNotAvailable = ModCommand.error(SplitBackendBundle.message(
    decryptString(370272750 - 32319, 370272750 - 57913, 114378903844881L.toInt())))

  /**
   * Shared by all executor instances, so each decoded string is computed at most once per class
   * load.
   */
  companion object {
    // Per-string key selected by the first encoded character
    private val KEY_TABLE = intArrayOf(
      173, 187, 230, 131, 247, 122, 80, 251, 92, 88,
      78, 130, 118, 201, 134, 243, 184, 71, 38, 236,
      203, 19, 114, 65, 235, 181, 182, 222, 192, 221,
      33, 238, 102, 149, 248, 191, 61, 57, 29, 82,
      55, 24, 135, 209, 45, 21, 220, 219, 8, 231,
      106, 91, 227, 93, 1, 179, 158, 151, 111, 5,
      138, 169, 164, 241, 113, 190, 120, 249, 167, 67,
      101, 142, 148, 40, 185, 85, 223, 4, 107, 125,
      75, 152, 59, 136, 89, 37, 176, 172, 58, 253,
      70, 63, 160, 171, 77, 9, 12, 2, 153, 87,
      13, 159, 26, 174, 162, 210, 17, 215, 18, 246,
      96, 141, 255, 242, 56, 254, 81, 48, 11, 104,
      193, 127, 115, 98, 79, 137, 44, 3, 229, 16,
      239, 64, 133, 49, 72, 252, 110, 124, 41, 145,
      205, 99, 116, 194, 32, 250, 195, 20, 213, 206,
      217, 103, 155, 46, 234, 126, 42, 157, 23, 245,
      39, 225, 197, 100, 146, 123, 74, 199, 10, 30,
      52, 60, 198, 178, 6, 204, 121, 128, 68, 175,
      147, 129, 94, 31, 0, 150, 25, 140, 84, 34,
      216, 95, 165, 168, 144, 90, 200, 36, 233, 7,
      143, 119, 43, 117, 66, 97, 27, 86, 47, 189,
      62, 226, 208, 161, 240, 170, 207, 186, 224, 228,
      22, 177, 108, 112, 183, 53, 54, 76, 188, 244,
      51, 232, 105, 237, 180, 139, 15, 69, 156, 214,
      83, 28, 163, 35, 132, 211, 212, 14, 196, 154,
      50, 218, 109, 73, 202, 166
    )

    private val encodedStrings: Array<String?>
    // Holds one slot per unpacked string (11), filled lazily by decryptString; a null slot means
    // not yet decoded.
    private val stringCache = arrayOfNulls<String>(11)

    init {
      // Unpacks the length-prefixed chunks of two packed literals
      val strings = arrayOfNulls<String>(11)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 26
      var offset = -1
      var key = 59
      var secondPart = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (key xor chunkMask(j))).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        if (secondPart) {
          break
        }
        data = ""
        dataLength = data.length
        chunkLength = 19
        offset = -1
        key = 37
        secondPart = true
      }
      encodedStrings = strings
    }

    // Mask cycles with period 7 over the character position within a chunk, so positions 0 and 7
    // get the same mask.
    private fun chunkMask(index: Int): Int = when (index % 7) {
      0 -> 97
      1 -> 11
      2 -> 8
      3 -> 59
      4 -> 57
      5 -> 62
      else -> 103
    }

    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept, and the result must fall in 0..10 to index both arrays; any
      // other value throws.
      val index = (id xor salt xor 0xffff93be.toInt()) and 0xffff
      if (stringCache[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The table lookup uses only the low byte of the first stored character, so any character
        // code maps into the 256-entry table.
        val shift = KEY_TABLE[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Even positions start from the low byte of seed xor salt, and odd positions start from
        // its second byte; the shift is subtracted from each and wrapped into 0..255.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key rotates right by 3 within 8 bits and then mixes in the character just
            // decoded. For example, a key of 8 rotates to 1 and is then xored with that character,
            // so every later character depends on all earlier ones.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          } else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interning and caching mean later calls with the same index return the same String
        // instance without decoding again.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }

  /**
   * Read from the registry on every access, so toggling the flag affects the next command without
   * recreating the executor.
   */
  private val canShowDialog: Boolean
    get() = Registry.`is`(decryptString(-332131380 + 45651, 332131380 - 32560, 92866114966947L.toInt()))

  override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
    // Non-guests always run the command unchanged. For guests, one disallowed part of a composite
    // replaces the whole command with the error, not just that part.
    if (!isGuest(editor) || command.isAvailableForInteractive()) {
      super.executeInteractively(context, command, editor)
    } else {
      super.executeInteractively(context, commandIsNotAvailable, editor)
    }
  }

  /**
   * The when has no else branch, so every ModCommand subtype must be listed; a new subtype will
   * not compile here until it is classified.
   */
  private fun ModCommand.isAvailableForInteractive(): Boolean = when (this) {
    is ModCompositeCommand -> {
      // all is true for an empty composite, so an empty composite is allowed.
      this.commands().all { it.isAvailableForInteractive() }
    }
    is ModUpdateSystemOptions -> false
    // Dialogs are allowed only when the registry permits them
    is ModShowConflicts, is ModEditOptions -> canShowDialog

    is ModChooseAction, is ModCopyToClipboard, is ModOpenUrl,
    is ModCreateFile, is ModDeleteFile, is ModMoveFile,
    is ModDisplayMessage, is ModHighlight, is ModNavigate,
    is ModNothing, is ModStartRename, is ModStartTemplate,
    is ModUpdateFileText, is ModUpdateReferences -> true
  }

  /**
   * No editor is passed, so the guest check falls back to the current client id.
   */
  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult {
    return if (!isGuest() || command.isAvailableForBatch()) {
      super.executeInBatch(context, command)
    } else {
      super.executeInBatch(context, commandIsNotAvailable)
    }
  }

  /**
   * Unlike the interactive check, batch runs allow conflict and option dialogs whatever the
   * registry flag says.
   */
  private fun ModCommand.isAvailableForBatch(): Boolean = when (this) {
    is ModCompositeCommand -> {
      this.commands().all { it.isAvailableForBatch() }
    }
    is ModUpdateSystemOptions -> false

    is ModShowConflicts, is ModChooseAction, is ModCopyToClipboard,
    is ModOpenUrl, is ModCreateFile, is ModDeleteFile,
    is ModMoveFile, is ModDisplayMessage, is ModHighlight,
    is ModNavigate, is ModNothing, is ModStartRename,
    is ModStartTemplate, is ModUpdateFileText, is ModEditOptions,
    is ModUpdateReferences -> true
  }

  /**
   * The editor's client id is preferred over the current one. If no session is found, the caller
   * counts as not a guest and is not restricted.
   */
  private fun isGuest(editor: Editor? = null) =
    ClientSessionsManager.getAppSession(editor?.let { ClientEditorManager.getClientId(it) } ?: ClientId.current)?.isGuest == true
}
