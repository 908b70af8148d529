/*
 * Registers two handlers on the quick-doc protocol model, one that starts a quick-doc session and
 * one that computes a hover tooltip. Each handler looks up the remote editor and its PSI file and
 * returns an already completed null task if either is missing. Otherwise it hands back an RdTask
 * at once and schedules a non-blocking read action. That action runs once documents are committed
 * and indexing has finished, stops when the request lifetime ends or the file turns invalid, and
 * sets the task on the UI thread. Debug log labels come from decryptString, which decodes entries
 * of encryptedStrings and caches them.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.psi.PsiDocumentManager
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.editors.BackendEditorHost
import kotlin.system.measureNanoTime

internal class QuickDocEndpointSetup(
  private val host: BackendEditorMouseHoverPopupHost,
) {
  /**
   * Both handlers return their RdTask before any work runs; the task is completed later from
   * finishOnUiThread.
   */
  fun register() {
    val model = host.session.protocolModel.quickDocHostModel

    model.startQuickDocSession.set { lifetime, (editorId, rdOffset) ->
      val result = RdTask<QuickDocSession?>()
      // An unknown editor id yields a completed null result instead of an error.
      val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(editorId)
                   ?: return@set RdTask.fromResult(null)
      val psiFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document)
                    ?: return@set RdTask.fromResult(null)

      ReadAction.nonBlocking {
        var session: QuickDocSession? = null
        // The session is captured in a var because measureNanoTime returns only the elapsed time,
        // which is appended to the debug message.
        val se = measureNanoTime { session = host.getQuickDocSession(editor, editorId, rdOffset) }
        logger.debug(decryptString(1661574390 + 16456, -1661574390 - -4777, 35801185805118L.toInt()) + se)
        session
      }
        .withDocumentsCommitted(host.project)
        .expireWith(lifetime.createNestedDisposable())
        .expireWhen { !psiFile.isValid }
        .inSmartMode(host.project)
        .finishOnUiThread(ModalityState.defaultModalityState()) {
          result.set(it)
        }
        .submit(AppExecutorUtil.getAppExecutorService())

      result
    }

    // Same pipeline as above, but it passes the PSI file and the request offset to the host.
    model.calcHoverTooltip.set { lifetime, request ->
      val result = RdTask<HoverTooltip?>()
      val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(request.editorId)
                   ?: return@set RdTask.fromResult(null)
      val targetFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document) ?: return@set RdTask.fromResult(null)

      ReadAction.nonBlocking {
        var tooltip: HoverTooltip? = null
        val se = measureNanoTime { tooltip = host.getHoverTooltip(editor, targetFile, request.offset) }
        logger.debug(decryptString(-522445020 - 40277, -522445020 - 12661, 116888057429964L.toInt()) + se)
        tooltip
      }
        .withDocumentsCommitted(host.project)
        .expireWith(lifetime.createNestedDisposable())
        .expireWhen { !targetFile.isValid }
        .inSmartMode(host.project)
        .finishOnUiThread(ModalityState.defaultModalityState()) {
          result.set(it)
        }
        .submit(AppExecutorUtil.getAppExecutorService())

      result
    }
  }
}

/**
 * The mask for each character is chunkKeys[k % 7] XOR 25, so this mask repeats every seven
 * characters within a chunk.
 */
private val chunkKeys = intArrayOf(104, 22, 112, 75, 76, 33, 107)

/**
 * Indexed by the low byte of an entry's first character to pick that entry's base key.
 */
private val stringKeys = intArrayOf(
  88, 255, 51, 178, 154, 199, 33, 25, 60, 193,
  189, 3, 234, 110, 182, 76, 107, 218, 127, 200,
  143, 56, 10, 8, 46, 236, 115, 249, 181, 55,
  42, 165, 119, 221, 36, 188, 210, 11, 81, 0,
  86, 84, 124, 85, 20, 121, 246, 191, 219, 198,
  99, 95, 30, 201, 187, 169, 47, 68, 69, 45,
  103, 94, 173, 155, 190, 141, 108, 140, 98, 253,
  243, 135, 102, 28, 202, 225, 232, 156, 215, 131,
  38, 216, 184, 122, 126, 233, 239, 213, 132, 73,
  192, 142, 24, 29, 79, 128, 175, 66, 227, 116,
  254, 26, 16, 177, 144, 78, 240, 118, 12, 59,
  207, 34, 101, 197, 18, 82, 150, 27, 163, 146,
  180, 4, 5, 171, 231, 44, 104, 89, 133, 39,
  223, 167, 245, 138, 15, 105, 194, 43, 129, 64,
  147, 70, 229, 74, 35, 109, 161, 209, 7, 166,
  91, 244, 148, 54, 114, 185, 195, 235, 83, 162,
  65, 220, 6, 37, 41, 53, 22, 97, 237, 136,
  52, 71, 241, 238, 111, 226, 9, 208, 80, 139,
  248, 186, 113, 211, 61, 130, 168, 179, 49, 67,
  92, 145, 134, 13, 205, 125, 251, 250, 32, 50,
  77, 228, 174, 14, 176, 48, 87, 217, 170, 160,
  72, 204, 242, 152, 2, 40, 23, 96, 196, 90,
  112, 106, 75, 137, 224, 157, 117, 222, 123, 252,
  149, 183, 17, 159, 214, 212, 19, 203, 158, 21,
  164, 120, 62, 100, 63, 58, 247, 1, 153, 93,
  151, 31, 57, 230, 206, 172,
)

// Length-prefixed chunks; the first chunk is 47 chars long.
private val encryptedStrings: Array<String?> = run {
  val data = ""
  val result = arrayOfNulls<String>(3)
  var index = 0
  // The first chunk's length is fixed; after that, the character right after each chunk gives the
  // next chunk's length.
  var chunkLength = 47
  var pos = -1
  while (true) {
    pos++
    val chars = data.substring(pos, pos + chunkLength).toCharArray()
    for (k in chars.indices) {
      chars[k] = (chars[k].code xor (25 xor chunkKeys[k % 7])).toChar()
    }
    result[index++] = String(chars).intern()
    pos += chunkLength
    // Stops when the length character would lie past the end; each chunk fills the next slot of
    // result.
    if (pos >= data.length) break
    chunkLength = data[pos].code
  }
  result
}

/**
 * Caches decoded strings by slot, so each entry is decoded at most once.
 */
private val decryptedStrings = arrayOfNulls<String>(3)

private fun decryptString(seed: Int, mask: Int, salt: Int): String {
  // The three arguments fold into a slot; only the low 16 bits are kept, and the result must fall
  // within 0..2.
  val slot = (seed xor salt xor 0xffffbe01.toInt()) and 0xffff
  decryptedStrings[slot]?.let { return it }
  val chars = encryptedStrings[slot]!!.toCharArray()
  val key = stringKeys[chars[0].code and 0xff]
  val mixed = mask xor salt
  // Even and odd positions use separate keys from the low and high bytes of mask XOR salt, each
  // reduced by the base key modulo 256. For example, 10 minus 20 gives -10, which becomes 246.
  var evenKey = (mixed and 0xff) - key
  if (evenKey < 0) evenKey += 256
  var oddKey = ((mixed and 0xffff) ushr 8) - key
  if (oddKey < 0) oddKey += 256
  for (k in chars.indices) {
    if (k % 2 == 0) {
      chars[k] = (chars[k].code xor evenKey).toChar()
      // Rotates the key right by 3 within a byte and XORs in the decoded character, so each key
      // depends on the previous plaintext character of the same parity. For example, 1 rotates to
      // 32.
      evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[k].code) and 0xff
    }
    else {
      chars[k] = (chars[k].code xor oddKey).toChar()
      oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[k].code) and 0xff
    }
  }
  val decrypted = String(chars).intern()
  decryptedStrings[slot] = decrypted
  return decrypted
}
