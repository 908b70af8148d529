/*
 * Opens a dialog or runs an action named by an external command line request, and reports the
 * outcome as a CliResult. execute matches the requested name against strings returned by
 * decryptString. Three branches pass a second such string to ShowDialogStarter.invokeAction. One
 * opens the plugin manager configurable for the default project, and one opens the full settings
 * dialog. Any other name, null included, shows an error dialog and returns exit code 1. The
 * companion init fills encryptedStrings before any call, and decryptString fills decryptedCache
 * lazily by slot.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.CommonBundle
import com.intellij.ide.CliResult
import com.intellij.ide.actions.ShowSettingsUtilImpl
import com.intellij.ide.plugins.PluginManagerConfigurable
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.options.ShowSettingsUtil
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.ui.Messages
import com.intellij.util.application

private class ShowDialogStarterProcessExternalCommandLine2 {
  /**
   * A null value matches no branch, because when compares it with non-null strings, so it always
   * ends in the error path.
   */
  private val requestedDialog: String?

  private val starter: ShowDialogStarter

  constructor(requestedDialog: String?, starter: ShowDialogStarter) {
    this.requestedDialog = requestedDialog
    this.starter = starter
  }

  suspend fun execute(): CliResult {
    // Only the low 32 bits of the literal survive toInt. The same mask goes to every decryptString
    // call, so each call's slot and key derivation use the same value.
    val mask = 97947505030473L.toInt()
    when (this.requestedDialog) {
      decryptString(775803330 + 17468, -775803330 - 28867, mask) -> {
        this.starter.invokeAction(decryptString(775803330 + 17459, -775803330 - 43529, mask))
        return CliResult.OK
      }
      decryptString(775803330 + 17469, -775803330 - 30445, mask) -> {
        this.starter.invokeAction(decryptString(775803330 + 17460, 775803330 + 15521, mask))
        return CliResult.OK
      }
      decryptString(775803330 + 17467, -775803330 - 20536, mask) -> {
        val app: ComponentManager = application
        // getServiceAsync suspends, which is why execute is a suspend function. The default
        // project is used, so no open project is required.
        val project: Project = (app as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).getDefaultProject()
        val configurable: PluginManagerConfigurable = PluginManagerConfigurable()
        // The return inside try still runs the finally block, so the configurable's UI resources
        // are released on success and on an exception.
        try {
          ShowSettingsUtil.getInstance().editConfigurable(project, configurable)
          return CliResult.OK
        } finally {
          configurable.disposeUIResources()
        }
      }
      decryptString(775803330 + 17466, 775803330 + 33314, mask) -> {
        val app: ComponentManager = application
        val project: Project = (app as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).getDefaultProject()
        // The spread passes every configurable group of the default project, so the whole settings
        // tree is shown rather than a single page.
        ShowSettingsUtil.getInstance().showSettingsDialog(project,
                                                          *ShowSettingsUtilImpl.getConfigurableGroups(project, true))
        return CliResult.OK
      }
      decryptString(775803330 + 17462, -775803330 - 16646, mask) -> {
        this.starter.invokeAction(decryptString(775803330 + 17461, -775803330 - 26699, mask))
        return CliResult.OK
      }
    }
    // The bundle message gets the requested name as its argument, or a fixed fallback string when
    // the name is null.
    val message: String = CodeWithMeUnattendedHostBundle.message(decryptString(775803330 + 17454, -775803330 - 40252, mask),
                                                                 *arrayOf<Any>(if (this.requestedDialog !=
                                                                                   null) this.requestedDialog else decryptString(
                                                                     775803330 + 17455, -775803330 - 22603, mask)))
    Messages.showErrorDialog(message, CommonBundle.message(decryptString(775803330 + 17456, -775803330 - 22953, mask)))
    // The exit code 1 and the same message that the dialog showed go back to the command line
    // caller.
    return CliResult(1, message)
  }

  companion object {
    private val encryptedStrings: Array<String?>

    private val decryptedCache: Array<String?>

    // Per-string offset, chosen by the first character of the encrypted text
    private val offsetTable: IntArray = intArrayOf(
      181, 44, 249, 104, 202, 101, 232, 11, 151, 78, 168, 205, 66, 1, 20, 35,
      107, 24, 206, 61, 97, 123, 25, 237, 213, 218, 251, 30, 157, 156, 6, 58,
      13, 233, 145, 238, 102, 3, 59, 10, 187, 222, 192, 7, 122, 39, 63, 55,
      159, 105, 115, 62, 155, 234, 255, 245, 253, 195, 49, 2, 46, 165, 214, 21,
      53, 87, 43, 225, 17, 70, 65, 217, 106, 50, 110, 185, 52, 34, 120, 32,
      211, 191, 189, 92, 200, 90, 41, 177, 138, 111, 51, 241, 143, 132, 94, 182,
      131, 144, 236, 134, 93, 230, 88, 136, 28, 142, 215, 221, 12, 75, 149, 23,
      197, 190, 141, 33, 48, 96, 135, 116, 80, 175, 29, 188, 5, 179, 178, 15,
      246, 71, 227, 14, 164, 103, 83, 137, 69, 56, 212, 176, 91, 216, 114, 173,
      84, 139, 229, 228, 98, 193, 161, 85, 147, 0, 198, 125, 203, 57, 118, 240,
      166, 100, 9, 127, 130, 126, 248, 133, 108, 183, 31, 124, 18, 73, 129, 68,
      186, 174, 140, 89, 47, 54, 8, 254, 95, 79, 81, 119, 152, 170, 74, 37,
      239, 163, 207, 153, 67, 160, 128, 38, 235, 250, 4, 64, 223, 204, 231, 19,
      171, 148, 27, 169, 252, 243, 210, 86, 16, 113, 150, 224, 82, 26, 209, 121,
      208, 117, 146, 60, 22, 76, 77, 184, 158, 99, 180, 244, 194, 242, 199, 162,
      36, 45, 201, 220, 109, 72, 112, 167, 196, 40, 154, 219, 247, 42, 172, 226)

    /**
     * Maps index to a slot that must fall within the 17-entry arrays. On a cache miss it xors even
     * and odd characters with two separate rolling keys, then interns and caches the result. Later
     * calls for the same slot return the cached string.
     */
    private fun decryptString(index: Int, seed: Int, mask: Int): String {
      val slot: Int = (index xor mask xor 0x60b5) and 0xffff
      if (ShowDialogStarterProcessExternalCommandLine2.decryptedCache[slot] == null) {
        val chars: CharArray = ShowDialogStarterProcessExternalCommandLine2.encryptedStrings[slot]!!.toCharArray()
        val offset: Int = offsetTable[chars[0].code and 0xff]
        val mixed: Int = seed xor mask
        // A negative difference wraps into 0..255. For example, a low byte of 10 with offset 30
        // gives -20, which becomes 236.
        var evenKey: Int = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey: Int = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key rotates right by 3 within 8 bits and then mixes in the character just
            // decoded. This makes each key depend on the earlier output of its own parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        ShowDialogStarterProcessExternalCommandLine2.decryptedCache[slot] = String(chars).intern()
      }
      return ShowDialogStarterProcessExternalCommandLine2.decryptedCache[slot]!!
    }

    /**
     * Must run before any decryptString call, since decryptString reads both arrays.
     */
    init {
      // Unpacks two length-prefixed blocks, each xored with its own key
      val unpacked: Array<String?> = arrayOfNulls(17)
      var count = 0
      var packed = ""
      var packedLength = "".length
      var chunkLength = 8
      // Starts at -1 because the increment at the top of the loop also skips each chunk's length
      // character.
      var position = -1
      var xorKey = 26
      var lastPart = false
      while (true) {
        position++
        val chars: CharArray = packed.substring(position, position + chunkLength).toCharArray()
        var j = 0
        do {
          // The salt cycles with period 7 and is combined with the block's xorKey.
          val salt = when (j % 7) {
            0 -> 65
            1 -> 26
            2 -> 25
            3 -> 66
            4 -> 25
            5 -> 47
            else -> 123
          }
          chars[j] = (chars[j].code xor (xorKey xor salt)).toChar()
          j++
        } while (j < chars.size)
        unpacked[count++] = String(chars).intern()
        position += chunkLength
        if (position < packedLength) {
          // The character after a chunk gives the next chunk's length.
          chunkLength = packed[position].code
          continue
        }
        if (lastPart) {
          break
        }
        // After the first block ends, the loop switches once to the second block with key 23 and
        // first chunk length 2. lastPart makes the next exhaustion break the loop.
        packed = ""
        packedLength = "".length
        chunkLength = 2
        position = -1
        xorKey = 23
        lastPart = true
      }
      encryptedStrings = unpacked
      // The cache has the same 17 slots as encryptedStrings, and all start null, so each string is
      // decoded only on first use.
      decryptedCache = arrayOfNulls(17)
    }
  }
}
