/*
 * Shows a warning banner in the header of tool windows whose backend mode is unsupported while the
 * project has followers, and takes it down when the followers are gone. The constructor wires
 * three hooks: a tool-window-shown listener for windows opened later, a followers watcher that
 * adds or strips banners across all windows when followers appear or vanish, and a session-off
 * hook that clears dismissal marks. addNotification and removeNotification both reach the header
 * through the window's InternalDecoratorImpl, and KEY on that decorator records that the user
 * closed the banner. The banner's message keys and KEY's name come from a string table decoded on
 * demand.
 */
package com.intellij.cwm.plugin.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ClientProperty
import com.intellij.ui.EditorNotificationPanel
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.whenFalse
import com.jetbrains.rdserver.toolWindow.BackendToolWindowModeProvider

class BackendToolwindowUnsupportedNotificationTracker(val project: Project) {
  /**
   * Looked up once for the local client; the !! throws during construction if that session is
   * absent, and this session is passed to every backend mode query.
   */
  private val projectSession = ClientSessionsManager.getProjectSession(project, ClientId.localId)!!

  companion object {
    private const val ENCODED_PART_1 = ""
    private const val ENCODED_PART_2 = ""

    /**
     * Cycled by character index modulo 7 in readSegments and combined with each part's key.
     */
    private val SEGMENT_MASKS = intArrayOf(45, 97, 15, 106, 57, 85, 28)

    /**
     * Indexed by the low byte of an entry's first character in decodeString to get the shift
     * subtracted from both running keys.
     */
    private val KEY_SHIFTS = intArrayOf(
      88, 114, 110, 51, 76, 89, 186, 45, 195, 122, 243, 129, 213, 47, 173, 233,
      204, 81, 163, 111, 121, 83, 144, 86, 158, 211, 94, 176, 210, 160, 61, 146,
      64, 48, 126, 56, 124, 28, 19, 249, 13, 118, 54, 226, 26, 253, 150, 62,
      238, 117, 247, 25, 183, 106, 104, 248, 80, 143, 185, 67, 87, 82, 205, 148,
      39, 139, 55, 4, 120, 192, 77, 33, 228, 107, 131, 140, 187, 169, 49, 156,
      136, 44, 92, 90, 11, 227, 24, 242, 103, 91, 182, 172, 236, 237, 63, 133,
      251, 212, 42, 79, 2, 65, 119, 199, 96, 17, 196, 7, 130, 73, 174, 50,
      206, 97, 165, 15, 57, 224, 127, 71, 180, 128, 23, 31, 75, 254, 235, 222,
      252, 113, 112, 194, 223, 98, 154, 153, 35, 232, 241, 12, 1, 43, 72, 239,
      36, 177, 100, 221, 30, 225, 170, 229, 208, 220, 53, 244, 22, 38, 189, 255,
      41, 216, 14, 108, 16, 202, 105, 6, 171, 168, 245, 134, 34, 246, 8, 201,
      162, 240, 151, 18, 159, 231, 101, 164, 74, 152, 115, 147, 203, 69, 60, 178,
      9, 10, 179, 137, 85, 138, 193, 84, 40, 215, 109, 59, 68, 99, 46, 209,
      214, 52, 167, 95, 116, 145, 132, 93, 27, 78, 181, 218, 230, 219, 161, 197,
      200, 135, 21, 141, 217, 191, 175, 58, 70, 190, 250, 166, 66, 184, 3, 102,
      125, 29, 188, 157, 37, 198, 149, 20, 155, 142, 207, 32, 123, 5, 0, 234
    )

    private val encodedStrings: Array<String> = splitEncodedStrings()
    /**
     * Cache parallel to the string table; a filled slot is returned without decoding again.
     */
    private val decodedStrings = arrayOfNulls<String>(8)

    /**
     * Set to true on a tool window's decorator once the user closes the banner, so addNotification
     * skips that window until sessionEnabled turns false.
     */
    val KEY: Key<Boolean> = Key.create(decodeString(795332760 - 14912, -795332760 - 816, 67915522509094L.toInt()))

    // Splits the length-prefixed segments of both encoded parts into the string table.
    private fun splitEncodedStrings(): Array<String> {
      val result = ArrayList<String>(8)
      readSegments(ENCODED_PART_1, 7, 58, result)
      readSegments(ENCODED_PART_2, 30, 61, result)
      return result.toTypedArray()
    }

    /**
     * After the first segment of firstLength chars, each later segment is preceded by one char
     * whose code is its length, and reading stops once start reaches the end. Every char is XORed
     * with key xor SEGMENT_MASKS[j % 7], so the mask sequence restarts at position 0 in each
     * segment.
     */
    private fun readSegments(source: String, firstLength: Int, key: Int, out: MutableList<String>) {
      var length = firstLength
      var start = 0
      while (true) {
        val chars = source.substring(start, start + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor SEGMENT_MASKS[j % 7])).toChar()
        }
        out.add(String(chars).intern())
        start += length
        if (start >= source.length) return
        length = source[start].code
        start++
      }
    }

    // Decodes an entry of the encoded string table, caching the result.
    private fun decodeString(index: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits select the slot, which serves as the index into both the table and
      // the cache.
      val slot = (index xor salt xor 0xffff9f78.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot].toCharArray()
      val shift = KEY_SHIFTS[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Subtracting the shift can go negative; adding 256 keeps the key in 0..255, e.g. a low byte
      // of 10 minus a shift of 30 gives -20, stored as 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate running keys; after each char its key is rotated right
      // by 3 within 8 bits and XORed with the decoded char, e.g. 200 rotates to 25 before that
      // XOR.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }

  /**
   * A distinct subclass lets the close action and removeNotification recognise headers installed
   * here and leave other headers alone.
   */
  private class MyNotification: EditorNotificationPanel(JBUI.CurrentTheme.Validator.warningBackgroundColor())

  init {
    val connection = project.messageBus.connect()
    connection.subscribe(ToolWindowManagerListener.TOPIC, object : ToolWindowManagerListener {
      override fun toolWindowShown(toolWindow: ToolWindow) {
        // Covers windows shown after the followers pass, but only while followers are present.
        if (!hasFollowers()) return
        val backendWindowMode = BackendToolWindowModeProvider.getBackendToolWindowMode(toolWindow.id, projectSession)
        if (!backendWindowMode.isUnsupported) return
        addNotification(toolWindow)
      }
    })

    /**
     * Records whether the bulk pass has run, so only changes between no followers and some
     * followers add or strip banners; further changes while followers stay non-empty do nothing.
     */
    var notificationShown = false

    UserManager.getInstance(project).followers.advise(project.lifetime) {
      if (hasFollowers()) {
        if (!notificationShown) {
          notificationShown = true
          val windowManager = ToolWindowManager.getInstance(project)
          for (id in windowManager.toolWindowIds) {
            val window = windowManager.getToolWindow(id) ?: continue
            val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(id, projectSession)
            if (!mode.isUnsupported) continue
            addNotification(window)
          }
        }
      }
      else {
        if (notificationShown) {
          notificationShown = false
          val windowManager = ToolWindowManager.getInstance(project)
          for (id in windowManager.toolWindowIds) {
            val window = windowManager.getToolWindow(id) ?: continue
            // removeNotification strips only this tracker's banner, so other headers survive.
            removeNotification(window)
          }
        }
      }
    }

    /**
     * When the session is turned off, dismissal marks are cleared from every initialized window so
     * banners can appear again in a later session.
     */
    UserManager.getInstance(project).sessionEnabled.whenFalse(project.lifetime) {
      val windowManager = ToolWindowManager.getInstance(project)
      for (id in windowManager.toolWindowIds) {
        val window = windowManager.getToolWindow(id) ?: continue
        if (window.contentManagerIfCreated == null) continue
        val decorator = (window as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: continue
        ClientProperty.remove(decorator, KEY)
      }
    }
  }

  private fun hasFollowers() = !UserManager.getInstance(project).followers.isEmpty()

  private fun addNotification(window: ToolWindow) {
    // Windows whose content manager has not been created yet are skipped.
    if (window.contentManagerIfCreated == null) return
    val decorator = (window as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: return
    if (ClientProperty.get(decorator, KEY) == true) return
    // An existing header of any kind, including an earlier banner, is never replaced, so repeated
    // calls add at most one banner.
    if (decorator.headerComponent != null) return
    val panel = MyNotification()
    panel.setText(CodeWithMeBackendBundle.message(decodeString(-1256227890, 1256253143, 21222689662132L.toInt())))
    panel.setToolTipText(CodeWithMeBackendBundle.message(decodeString(-1256227889, 1256234162, 21222689662132L.toInt())))
    panel.setCloseAction {
      // If the header was replaced in the meantime, closing does nothing, so the other header is
      // not cleared and no dismissal is recorded.
      if (decorator.headerComponent !is MyNotification) return@setCloseAction
      ClientProperty.put(decorator, KEY, true)
      decorator.setHeaderComponent(null)
    }
    decorator.setHeaderComponent(panel)
  }

  private fun removeNotification(window: ToolWindow) {
    if (window.contentManagerIfCreated == null) return
    val decorator = (window as? ToolWindowEx)?.decorator as? InternalDecoratorImpl ?: return
    if (decorator.headerComponent !is MyNotification) return
    decorator.setHeaderComponent(null)
  }
}
