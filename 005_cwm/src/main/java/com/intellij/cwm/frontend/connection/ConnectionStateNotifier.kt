/*
 * Turns connection state changes into user-facing dialogs on the event dispatch thread. A Declined
 * state is rewritten as a Terminated state carrying a connection code and a decline message, then
 * handed to the inherited handleConnectionState. A Terminated state goes to notifyTerminated,
 * which switches to the EDT and picks a dialog by connection code. The companion object exposes
 * internal wrappers for showing that dialog and for ending the client. It also builds every text
 * key used here from numeric arguments, keeping each result after its first lookup.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.ui.Messages
import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.decline.DeclineReasonMessage
import com.jetbrains.thinclient.connection.state.ConnectionStateHandler
import com.jetbrains.thinclient.core.termination.ClientTermination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reacts only to Declined and Terminated states; all other state kinds fall through the when and
 * are ignored.
 */
class ConnectionStateNotifier(scope: CoroutineScope) : ConnectionStateHandler(scope) {
  /**
   * A prefix from decodeString is joined with the current session's client id; the result opens
   * the message of the error raised for an unhandled connection code.
   */
  override val clientId: String =
    decodeString(-1755472244, -1755475208, 105297173680579L.toInt()) + ClientSessionsUtil.getCurrentSession(application).clientId.value + ""

  /**
   * Declined is never shown directly: it is converted to Terminated first and passed to the
   * inherited handleConnectionState.
   */
  override suspend fun onConnectionStateChanged(connectionState: ConnectionStateKind) {
    when (connectionState) {
      is ConnectionStateKind.Declined -> handleConnectionState(connectionState.toTerminatedState())
      is ConnectionStateKind.Terminated -> this.notifyTerminated(connectionState.exitCode, connectionState.message)
      else -> {}
    }
  }

  override suspend fun notifyTerminated(exitCode: Int, message: String?) {
    // The EDT is required because showConnectionDialog asserts it; ModalityState.any() lets the
    // dialog run even while another modal dialog is open.
    withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
      showConnectionDialog(toConnectionCode(exitCode), message)
    }
  }

  /**
   * onClose defaults to null, and notifyTerminated passes none, so a close action runs only when
   * the companion wrapper supplies one; each branch either invokes onClose itself or hands it to
   * the dialog.
   */
  private fun showConnectionDialog(connectionCode: ConnectionCode, message: String?, onClose: (() -> Unit)? = null) {
    // One key is shared by every text lookup in this method and is passed to decodeString as
    // methodKey.
    val stringKey = 104223474463879L.toInt()

    // Fails at once if reached off the EDT, before any dialog is built.
    ThreadingAssertions.assertEventDispatchThread()
    when (connectionCode) {
      // These codes show nothing and never call onClose.
      ConnectionCode.OK, ConnectionCode.RECONNECTING -> {
        // Do nothing
      }
      // No dialog is shown, but onClose runs immediately.
      ConnectionCode.NO_RETRIES_LEFT, ConnectionCode.CLIENT_CLOSED -> {
        onClose?.invoke()
      }
      ConnectionCode.GUEST_LIMIT_REACHED -> {
        GuestNotifications.showGuestLimitReachedDialog(onClose = onClose)
      }
      ConnectionCode.NO_RETRIES_PASSED_TO_HOST -> {
        Messages.showErrorDialog(
          PlatformFrontendSplitBundle.message(decodeString(-1798063158, -1798051162, stringKey)),
          PlatformFrontendSplitBundle.message(decodeString(-1798063155, 1798060069, stringKey))
        )
        // Messages.showErrorDialog is modal, so onClose runs only after the user dismisses it.
        onClose?.invoke()
      }
      ConnectionCode.CONNECTION_DECLINED -> {
        GuestNotifications.showCwmConnectionDeclinedDialog(message, onClose = onClose)
      }
      ConnectionCode.CONNECTION_SESSION_NOT_FOUND -> {
        // This code requires a message: a null message throws IllegalArgumentException before any
        // dialog appears.
        GuestNotifications.showSessionNotFoundDialog(message ?: throw IllegalArgumentException(decodeString(-1798063156, 1798064833, stringKey)), onClose)
      }
      ConnectionCode.OTHER_CONTROLLER_LAUNCHED -> {
        GuestNotifications.showCwmConnectionDeclinedDialog(message, onClose = onClose)
      }
      ConnectionCode.HOST_EXIT -> {
        GuestNotifications.showFreeSessionEndedDialog(onClose = onClose)
      }
      ConnectionCode.CONNECTION_KICKED_FROM_SESSION -> {
        GuestNotifications.showKickedByHostDialog(onClose = onClose)
      }
      ConnectionCode.HOST_ERROR -> {
        GuestNotifications.showSessionEndedByHostDialog(message, onClose = onClose)
      }
      ConnectionCode.HOST_IS_EXITING -> {
        GuestNotifications.showCwmHostExitingDialog(message, onClose = onClose)
      }
      ConnectionCode.TOKEN_REQUEST_FAILED, ConnectionCode.UNHANDLED_ERROR -> {
        // A null message falls back to a text from CodeWithMeCommonBundle.
        GuestNotifications.showCwmErrorDialog(
          message
          ?: CodeWithMeCommonBundle.message(decodeString(-1798063153, -1798053192, stringKey)),
          onClose = onClose)
      }
      else -> error(clientId + decodeString(-1798063154, 1798072464, stringKey) + connectionCode)
    }
  }

  /**
   * Only four decline reasons are mapped, each to its own connection code plus the text of a
   * DeclineReasonMessage for that reason; any other reason throws IllegalStateException.
   */
  private fun ConnectionStateKind.Declined.toTerminatedState(): ConnectionStateKind.Terminated {
    val (connectionCode, message) = when (this.reason) {
      ConnectionDeclineReason.UserDeclined -> ConnectionCode.CONNECTION_DECLINED to DeclineReasonMessage(ConnectionDeclineReason.UserDeclined).text()
      ConnectionDeclineReason.GuestLimitReached -> ConnectionCode.GUEST_LIMIT_REACHED to DeclineReasonMessage(ConnectionDeclineReason.GuestLimitReached).text()
      ConnectionDeclineReason.OtherControllerLaunched -> ConnectionCode.OTHER_CONTROLLER_LAUNCHED to DeclineReasonMessage(ConnectionDeclineReason.OtherControllerLaunched).text()
      ConnectionDeclineReason.HostExit -> ConnectionCode.HOST_EXIT to DeclineReasonMessage(ConnectionDeclineReason.HostExit).text()
      else -> throw IllegalStateException(decodeString(1744326295, 1744318512, 30728746680785L.toInt()) + this.reason)
    }
    // The code is stored as an exit code through toExitCode, matching the Int that Terminated
    // carries.
    return ConnectionStateKind.Terminated(connectionCode.toExitCode(), message)
  }

  companion object {
    // The scheduled session action reaches the notifier through these: its dialog, then closing the session.
    internal fun toConnectionCode(notifier: ConnectionStateNotifier, exitCode: Int): ConnectionCode = notifier.toConnectionCode(exitCode)
    internal fun showConnectionDialogFor(notifier: ConnectionStateNotifier, code: ConnectionCode, message: String?, onClose: () -> Unit) =
      notifier.showConnectionDialog(code, message, onClose)
    /**
     * Forwards only exitCode to ClientTermination.terminate.
     */
    internal fun closeSession(notifier: ConnectionStateNotifier, exitCode: Int) = ClientTermination.terminate(exitCode)

    // Per-position XOR keys applied to each encoded chunk
    private val CHUNK_KEYS = intArrayOf(4, 9, 118, 11, 65, 78, 51)

    // Key shift selected by the first character of an encoded string
    private val DECODE_SHIFTS = intArrayOf(
      64, 252, 154, 135, 41, 1, 69, 76, 254, 207,
      248, 221, 157, 12, 63, 121, 4, 189, 143, 177,
      191, 227, 239, 192, 158, 92, 142, 23, 19, 133,
      205, 83, 208, 230, 165, 119, 3, 236, 148, 35,
      105, 21, 89, 156, 44, 91, 185, 6, 39, 225,
      147, 0, 169, 166, 222, 218, 212, 182, 85, 113,
      229, 72, 139, 47, 42, 159, 126, 29, 223, 88,
      109, 114, 243, 235, 174, 186, 196, 31, 101, 220,
      115, 62, 20, 137, 95, 200, 26, 253, 237, 70,
      123, 17, 231, 206, 209, 160, 45, 43, 241, 107,
      210, 66, 173, 213, 86, 59, 242, 32, 2, 125,
      162, 106, 141, 233, 9, 204, 250, 234, 28, 5,
      129, 134, 245, 10, 79, 111, 193, 22, 136, 71,
      87, 34, 124, 211, 52, 150, 180, 99, 238, 216,
      78, 215, 53, 187, 197, 168, 68, 96, 56, 74,
      93, 181, 15, 152, 36, 219, 247, 7, 172, 251,
      183, 54, 131, 190, 226, 130, 244, 33, 163, 40,
      132, 224, 217, 77, 175, 11, 128, 25, 61, 203,
      199, 144, 103, 98, 188, 127, 228, 81, 82, 232,
      151, 18, 13, 24, 90, 140, 161, 46, 38, 171,
      176, 118, 202, 67, 167, 30, 138, 149, 8, 102,
      170, 84, 112, 97, 116, 198, 146, 14, 184, 195,
      255, 60, 108, 120, 58, 100, 145, 80, 214, 155,
      110, 246, 50, 201, 104, 37, 55, 153, 73, 75,
      94, 48, 27, 49, 122, 249, 164, 240, 16, 51,
      179, 65, 117, 178, 57, 194
    )

    /**
     * Filled once by init with nine entries.
     */
    private val encodedStrings: Array<String?>
    /**
     * Same size as encodedStrings; each slot stays null until decodeString first asks for it.
     */
    private val decodedStrings: Array<String?>

    init {
      // Each blob is a sequence of chunks; the character after a chunk holds the next chunk's length
      val strings = arrayOfNulls<String>(9)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      var chunkLength = 2
      var position = -1
      // The first blob starts with a 2-character chunk under key 60; the second starts with a
      // 30-character chunk under key 31.
      var blobKey = 60
      var lastBlob = false
      while (true) {
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        var i = 0
        do {
          // The XOR key for position i is blobKey xor CHUNK_KEYS[i % 7]; for example, with blobKey
          // 60 at i = 0 it is 60 xor 4 = 56.
          chars[i] = (chars[i].code xor (blobKey xor CHUNK_KEYS[i % 7])).toChar()
          i++
        } while (i < chars.size)
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < blobLength) {
          // The character right after a chunk gives the next chunk's length; the position++ at the
          // loop top then steps past that length character.
          chunkLength = blob[position].code
          continue
        }
        // The second pass ends the loop; the first pass instead switches to the second blob and
        // sets lastBlob.
        if (lastBlob) break
        blob = ""
        blobLength = blob.length
        chunkLength = 30
        position = -1
        blobKey = 31
        lastBlob = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(9)
    }

    private fun decodeString(id: Int, seed: Int, methodKey: Int): String {
      // Only the low 16 bits of id xor methodKey xor the constant are kept, and the result must
      // fall within 0..8 to index the nine slots.
      val index = (id xor methodKey xor 0xffff8f4e.toInt()) and 0xffff
      // The work runs only on the first request for an index; later calls return the stored
      // string.
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        val shift = DECODE_SHIFTS[chars[0].code and 0xff]
        val mixed = seed xor methodKey
        // The even and odd keys come from the low and second bytes of seed xor methodKey minus the
        // shift, wrapped into 0..255; for example, a low byte of 10 with a shift of 64 gives 10 -
        // 64 = -54, then 202.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and then XORed with the character just
            // produced, so each key depends on the earlier output at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
