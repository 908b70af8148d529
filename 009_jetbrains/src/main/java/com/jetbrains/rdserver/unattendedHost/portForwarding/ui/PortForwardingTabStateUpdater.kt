/*
 * Mirrors one client's port events into a PortForwardingTabState so the port forwarding tab can
 * show them. Every listener method first drops ports that ForwardedPortUtil.isNonUserTcpPort
 * reports. It then finds the matching UI item with findForwardedPortUiDataForPort, which picks the
 * reverse, exposed or direct list from the port's configuration, and writes the new value into one
 * of that item's properties. portAdded creates items through ForwardPortUiDataFactory, bound to
 * the lifetime given to the constructor, and portRemoved takes them out of the state. Log texts
 * come from the companion, which unpacks masked string chunks once and decodes each one on first
 * use, caching it by index.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.utils.ForwardedPortUtil
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import javax.swing.Icon

/**
 * This is listener for port manager per user.
 * It keep tracks changes of ports for one user.
 * It put changes of ports to [state] that is responsible for storing of ui component state for one user.
 */
class PortForwardingTabStateUpdater(private val lifetime: Lifetime, private val state: PortForwardingTabState) : PerClientPortListener {
  /**
   * Shared by every updater instance, so both the unpacked strings and the decoded cache are built
   * at most once per class load.
   */
  companion object {
    // Per-position masks applied to the packed string chunks
    private val CHUNK_MASKS = intArrayOf(39, 104, 28, 73, 90, 120, 55)

    // Key offsets selected by the first character of an encoded string
    private val SHIFT_TABLE = intArrayOf(
      227, 63, 118, 176, 125, 175, 241, 240, 115, 88,
      126, 71, 47, 17, 49, 135, 105, 81, 244, 246,
      178, 80, 119, 24, 11, 207, 26, 171, 153, 231,
      73, 66, 139, 32, 167, 181, 221, 79, 196, 67,
      162, 34, 15, 245, 169, 200, 136, 1, 6, 148,
      54, 36, 235, 4, 254, 151, 75, 89, 132, 236,
      123, 251, 152, 163, 38, 50, 39, 128, 212, 64,
      174, 202, 97, 108, 101, 110, 129, 19, 114, 137,
      149, 157, 116, 95, 203, 150, 9, 44, 140, 90,
      84, 103, 252, 214, 186, 18, 10, 161, 173, 182,
      99, 185, 65, 20, 228, 56, 234, 29, 192, 117,
      78, 124, 232, 165, 58, 59, 42, 113, 112, 158,
      109, 60, 248, 156, 216, 250, 48, 23, 253, 87,
      55, 220, 229, 12, 96, 237, 242, 180, 33, 210,
      238, 77, 106, 7, 21, 5, 98, 144, 107, 184,
      215, 51, 222, 111, 198, 133, 243, 213, 170, 217,
      160, 70, 141, 219, 61, 209, 255, 188, 91, 190,
      16, 76, 155, 172, 204, 211, 35, 68, 230, 146,
      166, 30, 92, 154, 194, 127, 201, 120, 2, 53,
      94, 45, 40, 179, 205, 168, 86, 147, 69, 41,
      130, 46, 142, 247, 0, 239, 143, 82, 138, 134,
      102, 28, 191, 8, 52, 145, 122, 27, 197, 226,
      193, 62, 85, 14, 100, 225, 223, 208, 131, 121,
      72, 206, 218, 25, 183, 43, 83, 177, 13, 37,
      93, 3, 31, 233, 224, 159, 74, 249, 22, 187,
      104, 199, 57, 195, 189, 164
    )

    /**
     * Filled when the companion initializes. The order of unpacking fixes the index that each
     * decodeString call looks up.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * One slot per unpacked string. A slot is filled the first time its index is decoded and is
     * returned directly after that.
     */
    private val decodedStrings = arrayOfNulls<String>(13)

    private val logger = Logger.getInstance(Companion::class.java)

    /**
     * Reads each blob as a series of chunks. The first chunk has the length given in the triple,
     * and each later chunk's length is the char code just after the previous chunk. Each char is
     * XORed with blobKey xor a mask that repeats every 7 positions, so index 8 uses
     * CHUNK_MASKS[1].
     */
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(13)
      var count = 0
      // Each blob is a run of masked chunks; the first chunk has a fixed length, later ones are prefixed by their length
      for ((blob, firstChunkLength, blobKey) in listOf(Triple("", 8, 106), Triple("", 13, 15))) {
        // Starts at -1 because the loop increments before reading. Example: a first chunk of
        // length 8 covers 0..7, position then lands on 8 (the length char), and the next pass
        // increments to 9 and reads from there.
        var position = -1
        var chunkLength = firstChunkLength
        while (true) {
          position++
          val chars = blob.substring(position, position + chunkLength).toCharArray()
          for (i in chars.indices) {
            chars[i] = (chars[i].code xor (blobKey xor CHUNK_MASKS[i % 7])).toChar()
          }
          // count carries over between blobs, so the second blob's strings take the indices after
          // the first blob's.
          strings[count++] = String(chars).intern()
          position += chunkLength
          if (position >= blob.length) break
          chunkLength = blob[position].code
        }
      }
      return strings
    }

    /**
     * Turns a call site's id and key into a cache index, and decodes that entry with a key pair
     * derived from seed and key.
     */
    private fun decodeString(id: Int, seed: Int, key: Int): String {
      // Keeps the low 16 bits. The two calls in findForwardedPortUiDataForPort share a key and
      // have ids that differ by one, so their indices differ only in the lowest bit.
      val index = (id xor key xor 0xffffd2d5.toInt()) and 0xffff
      // A cache hit returns before any key work is done, so seed matters only on the first call
      // for each index.
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the first char chooses an offset from SHIFT_TABLE, and both running keys
      // subtract it.
      val offset = SHIFT_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      // Wraps the result into 0..255. For example, 10 minus an offset of 227 gives -217, which
      // becomes 39.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate keys. After each char, its key is rotated right by 3
      // within 8 bits and XORed with the decoded char, so decoding must run from front to back.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }

  /**
   * The lookup guard skips ports that already have a row, so a repeated event adds no duplicate.
   * Nothing is added while state.isSaving is set.
   */
  override fun portAdded(session: ClientAppSession, port: ForwardedPort) {
    if (ForwardedPortUtil.isNonUserTcpPort(port) || state.isSaving) return

    if (findForwardedPortUiDataForPort(port) != null) return
    val ui = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, port)
    state.addForwardedPort(ui)
  }

  /**
   * If no item matches, the event is logged and the state is left unchanged.
   */
  override fun portRemoved(session: ClientAppSession, port: ForwardedPort) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port)
    if (ui == null) {
      logger.info(decodeString(-1295558516, -1295548957, 94705324427871L.toInt()))
      return
    }
    state.removeForwardedPort(ui)
  }

  /**
   * A null newName is shown as an empty string. Items without a name property are left as they
   * are.
   */
  override fun nameChanged(session: ClientAppSession, port: ForwardedPort, oldName: String?, newName: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    val nameProperty = ui.nameProperty ?: return
    nameProperty.set(newName ?: "")
  }

  /**
   * As in nameChanged, a null description becomes an empty string.
   */
  override fun descriptionChanged(session: ClientAppSession, port: ForwardedPort, oldDescription: String?, newDescription: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    val descriptionProperty = ui.descriptionProperty ?: return
    descriptionProperty.set(newDescription ?: "")
  }

  /**
   * A null newIcon keeps the current icon. The update needs both a status property and an icon
   * property inside it.
   */
  override fun iconChanged(session: ClientAppSession, port: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val icon = newIcon ?: return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    val statusIconProperty = ui.statusProperty?.let { it.icon ?: return } ?: return
    statusIconProperty.set(icon)
  }

  /**
   * Unlike name and description, a null tooltip is written through unchanged.
   */
  override fun tooltipChanged(session: ClientAppSession, port: ForwardedPort, oldTooltip: String?, newTooltip: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    val tooltipProperty = ui.tooltipProperty ?: return
    tooltipProperty.set(newTooltip)
  }

  /**
   * The reason is shown as the tooltip, and it may be null.
   */
  override fun becameReadOnly(session: ClientAppSession, port: ForwardedPort, reason: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port)
    if (ui == null) {
      logger.info(decodeString(558494423, 558472382, 53600633364485L.toInt()))
      return
    }
    ui.isReadOnlyProperty.set(true)
    ui.tooltipProperty.set(reason)
  }

  /**
   * The exposed URL replaces the text shown as the local port value.
   */
  override fun exposedUrlChanged(session: ClientAppSession, port: ForwardedPort, newUrl: String) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    val localPortProperty = ui.localPortValueProperty ?: return
    localPortProperty.set(newUrl)
  }

  /**
   * Leaves the item to work out which of its fields depend on the new socket state.
   */
  override fun stateChanged(session: ClientAppSession, port: ForwardedPort, newState: ServerSocketPortState) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val ui = findForwardedPortUiDataForPort(port) ?: return
    ui.updateStateDependentData(newState)
  }

  /**
   * Returns UI item associated with the provided [port] instance, or `null` if none exists.
   */
  private fun findForwardedPortUiDataForPort(port: ForwardedPort): ForwardedPortUiData? {
    // Reverse forwarding is checked before exposure, so a configuration that matches both is
    // searched in the reverse list.
    val uiArrayProperty = when {
      isPerClientReversedForwardedPort(port.configuration) -> state.reverseForwardPorts
      isExposedPort(port.configuration) -> state.exposedPorts
      else -> state.directForwardPorts
    }
    // Returns the first matching item. Remote port text that is not a number gives null from
    // toIntOrNull and never matches.
    val ui = uiArrayProperty.find {
      it.forwardedPortProperty.value?.targetPortNumber?.equals(port) == true ||
      it.remotePortValueProperty.value.toIntOrNull() == port.targetPortNumber
    }

    // Runs on every lookup. On a miss, both the name and the port value are logged as null.
    logger.info(decodeString(378860589, 378834008, 8112814368498L.toInt()) + ui?.name +
                decodeString(378860588, -378836183, 8112814368498L.toInt()) + ui?.forwardedPortProperty?.value)
    return ui
  }
}
