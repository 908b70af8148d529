/*
 * Chooses how the split-mode backend hosts each tool window by returning a
 * ToolWindowExtractorMode. getBackendToolWindowMode tries a fixed chain of sources: a registry
 * override, then a session extractor, then an extension point, then the factory type, then
 * built-in defaults. Afterwards it disables unsupported windows for the controlling client. The
 * ids, registry keys and message keys it compares against are stored encrypted; decryptString
 * decodes each one from a table built when the object initializes and caches the result.
 * encryptedStrings is computed from BLOCK_MASK during initialization, so those fields must keep
 * their declaration order.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorEP
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode
import com.intellij.ui.viewModel.extraction.ViewModelToolWindowFactory
import com.intellij.util.PlatformUtils
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.debugger.BackendDebuggerHost

object BackendToolWindowModeProvider {
  /**
   * Gets the mode with which the tool window should be hosted by split mode.
   */
  fun getBackendToolWindowMode(id: String?, session: ClientProjectSession): ToolWindowExtractorMode {
    // The first source that yields a value wins: a null id is DISABLE, then the registry forced
    // mode, then an extractor for this session, then the first extension point with this id, then
    // a ViewModelToolWindowFactory (PER_CLIENT), and finally the built-in defaults.
    val mode = run {
      if (id == null) return@run ToolWindowExtractorMode.DISABLE

      val forcedMode = getForcedMode(id)
      if (forcedMode != null) return@run forcedMode

      val extractor = findViewModelExtractor(id, session)
      if (extractor != null) return@run extractor.mode

      val epOverride = ToolWindowExtractorEP.EP_NAME.findFirstSafe { it.id == id }
      if (epOverride != null) return@run epOverride.mode

      val factory = findToolWindowFactory(id)
      if (factory is ViewModelToolWindowFactory) return@run ToolWindowExtractorMode.PER_CLIENT

      getDefaultMode(id, session)
    }
    // Unsupported tool windows are disabled for the controlling client
    return if (session.isController && mode.isUnsupported) ToolWindowExtractorMode.DISABLE else mode
  }

  /**
   * Default split mode operating modes for tool windows.
   */
  private fun getDefaultMode(
    id: String,
    session: ClientProjectSession,
  ): ToolWindowExtractorMode {
    // The seed is the low 32 bits of the long literal; decryptString combines it with each index
    // and salt argument to reach the shared string table.
    val seed = 68304674522843L.toInt()
    // Ids matched in these first branches get the same mode on either side; only unmatched ids
    // reach the controller/non-controller split below.
    return when (id) {
      decryptString(-1809683490 - -(-15686).toChar().code, 1809683490 - (-16343).toChar().code, seed) -> ToolWindowExtractorMode.MIRROR
      decryptString(-1809683490 - -(-15683).toChar().code, -1809683490 - -(-3365).toChar().code, seed) -> ToolWindowExtractorMode.MIRROR
      decryptString(-1809683490 - -(-15684).toChar().code, -1809552420 + -(-1079).toChar().code, seed) -> ToolWindowExtractorMode.MIRROR
      decryptString(-1809683490 - -(-15681).toChar().code, -1809683490 - -(-13115).toChar().code, seed) -> ToolWindowExtractorMode.MIRROR

      decryptString(-1809683490 - -(-15682).toChar().code, 1809683490 - (-12683).toChar().code, seed) -> ToolWindowExtractorMode.FALLBACK

      decryptString(-1809683490 - -(-15679).toChar().code, 1809683490 - (-23136).toChar().code, seed) -> ToolWindowExtractorMode.DISABLE

      else -> {
        val appSession = session.appSession
        // On the controlling application session, unmatched ids get PROJECTOR_STEALING; some ids
        // switch mode on registry flags, and one also depends on
        // BackendDebuggerHost.useLuxDebugger.
        if (appSession.isController) {
          when {
            decryptString(-1809683490 - -(-15680).toChar().code, 1809683490 - (-7768).toChar().code, seed) == id ->
              if (Registry.`is`(decryptString(-1809683490 - -(-15693).toChar().code, 1809683490 - (-23969).toChar().code, seed))) ToolWindowExtractorMode.PROJECTOR_INSTANCING else ToolWindowExtractorMode.PER_CLIENT
            decryptString(-1809683490 - -(-15694).toChar().code, -1809683490 - -(-15531).toChar().code, seed) == id &&
            !Registry.`is`(decryptString(-1809683490 - -(-15691).toChar().code, -1809683490 - -(-7339).toChar().code, seed)) -> ToolWindowExtractorMode.MIRROR
            decryptString(-1809683490 - -(-15692).toChar().code, 1809683490 - (-13061).toChar().code, seed) == id &&
            !BackendDebuggerHost.useLuxDebugger(appSession) -> ToolWindowExtractorMode.FALLBACK
            decryptString(-1809683490 - -(-15689).toChar().code, -1809683490 - -(-22941).toChar().code, seed) == id ->
              if (Registry.`is`(decryptString(-1809683490 - -(-15690).toChar().code, 1809683490 - (-26520).toChar().code, seed))) ToolWindowExtractorMode.PROJECTOR_INSTANCING else ToolWindowExtractorMode.FALLBACK
            else -> ToolWindowExtractorMode.PROJECTOR_STEALING
          }
        } else {
          // Here any unlisted id is UNSUPPORTED, unlike the controller branch's PROJECTOR_STEALING
          // fallback.
          when {
            decryptString(-1809683490 - -(-15687).toChar().code, 1809683490 - (-22192).toChar().code, seed) == id &&
            Registry.`is`(decryptString(-1809683490 - -(-15688).toChar().code, -1809683490 - -(-13233).toChar().code, seed)) -> ToolWindowExtractorMode.MIRROR
            decryptString(-1809683490 - -(-15701).toChar().code, -1809683490 - -(-8326).toChar().code, seed) == id -> ToolWindowExtractorMode.MIRROR
            decryptString(-1809683490 - -(-15702).toChar().code, 1809683490 - (-17704).toChar().code, seed) == id -> ToolWindowExtractorMode.PER_CLIENT
            decryptString(-1809683490 - -(-15699).toChar().code, 1809683490 - (-10624).toChar().code, seed) == id -> ToolWindowExtractorMode.PER_CLIENT
            else -> ToolWindowExtractorMode.UNSUPPORTED
          }
        }
      }
    }
  }

  /**
   * Gets if the tool window can safely be split
   */
  fun isSafeToolWindow(id: String): Boolean {
    val seed = 100453395149127L.toInt()
    // True for exactly two fixed ids, false for every other id.
    return id == decryptString(1594859760 + (-2012).toChar().code, -1594859760 + -(-4038).toChar().code, seed) ||
           id == decryptString(1594859760 + (-2015).toChar().code, 1594990830 - (-17295).toChar().code, seed)
  }

  /**
   * Reads registry overrides given as `id=MODE` pairs separated by `;`.
   */
  private fun getForcedMode(id: String): ToolWindowExtractorMode? {
    val seed = 65429589834174L.toInt()
    // Example: a value "A=MIRROR; B = PER_CLIENT" with id "B" splits into " B = PER_CLIENT", which
    // yields "B" and "PER_CLIENT" after trimming, so the method returns PER_CLIENT.
    val modeMap = Registry.stringValue(decryptString(-58064010 - -3699, 58064010 - 3881, seed))
    if (modeMap.isEmpty()) return null

    val mappings = modeMap.split(';')
    for (string in mappings) {
      val kv = string.split('=', limit = 2)
      // Pieces with no '=' are skipped, including the empty piece left by a trailing ';'; limit 2
      // keeps any further '=' inside the mode text, which then fails valueOf.
      if (kv.size != 2) continue
      val kId = kv[0].trim()
      val kMode = kv[1].trim()
      if (id == kId) {
        // valueOf needs the exact, case-sensitive constant name; a bad name is logged and scanning
        // continues, so the first valid entry for this id is returned.
        try {
          return ToolWindowExtractorMode.valueOf(kMode)
        } catch (e: IllegalArgumentException) {
          Logger.getInstance(BackendToolWindowModeProvider::class.java).warn(e)
        }
      }
    }
    return null
  }

  fun getSupportedToolWindowsList(): String {
    val seed = 108925152743492L.toInt()
    // Picks one of two bundle message keys depending on the product that PlatformUtils reports.
    return if (PlatformUtils.isCLion() || PlatformUtils.isAppCode())
      SplitBackendBundle.message(decryptString(-487187190 - -(-9465).toChar().code, -487187190 - -(-18915).toChar().code, seed))
    else
      SplitBackendBundle.message(decryptString(-487187190 - -(-9452).toChar().code, 487187190 - (-24532).toChar().code, seed))
  }

  // Per-position mask applied while unpacking the string table
  private val BLOCK_MASK = intArrayOf(27, 119, 100, 80, 29, 67, 41)

  // Initial key offset chosen by the first character of an encrypted string
  private val KEY_PERMUTATION = intArrayOf(
    238, 22, 114, 216, 207, 82, 198, 202, 164, 37, 190, 248, 234, 27, 62, 129,
    199, 49, 14, 222, 162, 130, 155, 252, 80, 23, 42, 204, 201, 0, 134, 239,
    117, 1, 103, 6, 214, 195, 156, 24, 86, 253, 189, 210, 7, 218, 36, 47,
    224, 34, 127, 119, 180, 55, 89, 54, 132, 30, 118, 226, 8, 10, 173, 91,
    217, 237, 178, 163, 219, 140, 206, 135, 83, 243, 73, 79, 123, 100, 233, 212,
    160, 18, 31, 221, 95, 245, 59, 208, 67, 255, 181, 122, 246, 171, 131, 120,
    102, 105, 227, 153, 220, 115, 39, 176, 191, 240, 19, 52, 148, 90, 154, 92,
    98, 76, 4, 75, 232, 241, 5, 196, 170, 74, 87, 187, 186, 106, 209, 230,
    29, 146, 205, 26, 175, 11, 113, 20, 184, 159, 69, 147, 28, 225, 33, 48,
    138, 116, 17, 126, 101, 50, 25, 96, 109, 107, 235, 236, 15, 40, 112, 85,
    44, 68, 93, 133, 145, 32, 211, 16, 35, 9, 97, 81, 142, 167, 168, 249,
    161, 57, 65, 251, 247, 136, 200, 149, 121, 84, 78, 13, 66, 172, 223, 203,
    231, 174, 104, 193, 152, 12, 58, 21, 124, 157, 151, 108, 228, 244, 229, 141,
    177, 45, 182, 185, 64, 150, 46, 56, 137, 242, 88, 188, 53, 183, 70, 144,
    51, 111, 71, 166, 61, 194, 215, 38, 99, 77, 41, 110, 179, 165, 60, 158,
    63, 125, 213, 254, 3, 43, 139, 94, 72, 192, 169, 197, 2, 143, 128, 250,
  )

  /**
   * Computed once at object initialization; it must stay below BLOCK_MASK, because decodeBlock
   * reads that array.
   */
  private val encryptedStrings: Array<String?> = decodeStringTable()
  /**
   * Per-slot cache that decryptString fills the first time each slot is requested.
   */
  private val decryptedStrings = arrayOfNulls<String>(25)

  private fun decodeStringTable(): Array<String?> {
    val table = arrayOfNulls<String>(25)
    // The second block starts writing at the index returned for the first block, so its entries
    // follow the first block's entries in the table.
    val count = decodeBlock("", 7, 8, table, 0)
    decodeBlock("", 49, 125, table, count)
    return table
  }

  // Unpacks length-prefixed entries of a block into the table, returning the next free index
  private fun decodeBlock(block: String, firstLength: Int, key: Int, table: Array<String?>, start: Int): Int {
    // Each entry's characters are XORed with key xor BLOCK_MASK[j % 7], so the mask repeats every
    // 7 characters and restarts for each entry. The character right after an entry gives the next
    // entry's length, and the loop ends once the position reaches the block's end.
    var index = start
    var length = firstLength
    var position = -1
    while (true) {
      position++
      val chars = block.substring(position, position + length).toCharArray()
      for (j in chars.indices) {
        chars[j] = (chars[j].code xor (key xor BLOCK_MASK[j % 7])).toChar()
      }
      table[index++] = String(chars).intern()
      position += length
      if (position >= block.length) return index
      length = block[position].code
    }
  }

  private fun decryptString(index: Int, salt: Int, seed: Int): String {
    // Only the low 16 bits of index xor seed xor the constant pick the slot.
    val slot = (index xor seed xor 0xffffa842.toInt()) and 0xffff
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The low byte of the first encrypted character indexes KEY_PERMUTATION; the shift it
      // returns is subtracted from both starting keys.
      val shift = KEY_PERMUTATION[chars[0].code and 0xff]
      val mixed = salt xor seed
      // Even positions start from the low byte of salt xor seed, and odd positions start from the
      // next byte. For example, a low byte of 10 with a shift of 30 gives -20, which wraps to 236.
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
          // After each character the key is rotated right by 3 within a byte and XORed with the
          // decoded character, so each output depends on every earlier character of the same
          // parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Later calls for this slot skip decoding and return the cached interned string.
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
