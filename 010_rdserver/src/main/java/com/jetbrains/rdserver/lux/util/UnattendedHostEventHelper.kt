/*
 * Converts Lx input and window events received for a client session into AWT events and dispatches
 * them through the IDE event queue. convertAndDispatchLxEvent is the entry point. It calls
 * convertLxEvent, which picks a fromLx overload by event type and, for window events, maps window
 * references to local windows. Before dispatch it updates shared state for the event kind: the
 * focused window in the toolkit peer, the mouse info peer and cursor, or the editor selection. Log
 * and error texts come from a 14-entry table that decrypt decodes on first use and then caches.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.util

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.openapi.wm.impl.FocusManagerImpl
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.platform.impl.toolkit.IdeToolkit
import com.intellij.util.getApplication
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxIdeFrameRef
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLuxWindowRef
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxNonLuxWindowRef
import com.jetbrains.rd.ide.model.LxPopupWindowRef
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.platform.codeWithMe.lux.util.fromLx
import com.jetbrains.rdserver.lux.awt.peer.LuxWindowPeer
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup

import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.MouseEvent
import java.awt.event.WindowEvent

import javax.swing.text.JTextComponent

import sun.awt.AWTAccessor

internal object UnattendedHostEventHelper {
  // Encoded string table and its lazily decoded counterpart
  private val encryptedStrings: Array<String?> = unpackStrings()
  /**
   * Has the same 14 slots as encryptedStrings; a slot stays null until decrypt first fills it, and
   * from then on the cached interned string is returned.
   */
  private val decryptedStrings = arrayOfNulls<String>(14)

  /**
   * Looked up on every access instead of being stored in a field.
   */
  private val hostService get() = LuxHostService.getInstance()
  private val logger = logger<UnattendedHostEventHelper>()

  /**
   * Returns the dispatched AWT event, or null when conversion yields nothing; in that case no
   * state is touched and nothing is dispatched. refEvent is used only by the mouse conversion.
   */
  fun convertAndDispatchLxEvent(session: ClientAppSession, lxEvent: LxEvent, target: Window, refEvent: MouseEvent? = null): AWTEvent? {
    val stringKey = 83918596639779L
    val event = convertLxEvent(session.clientId, lxEvent, target, refEvent) ?: return null
    // toInt() keeps only the low 32 bits of the Long key, and the message is built only when trace
    // logging is on.
    if (logger.isTraceEnabled) logger.trace(decrypt(769380900 - (-30320).toChar().code, -769380900 - -32289, stringKey.toInt()) + lxEvent +
                                            decrypt(769380900 - (-30319).toChar().code, 769380900 - (-27078).toChar().code, stringKey.toInt()) + event)
    if (event is WindowEvent) {
      FocusManagerImpl.FOCUS_REQUESTS_LOG.debug {
        decrypt(769380900 - (-30317).toChar().code, -769380900 - -23107, stringKey.toInt()) + event
      }
      // Unless this registry flag is set, the keyboard focus peer follows the event: gained focus
      // stores event.window, lost focus clears it, and other window event ids leave it unchanged.
      if (!Registry.`is`(decrypt(769380900 - (-30316).toChar().code, 769380900 - (-31678).toChar().code, stringKey.toInt()))) {
        when (event.id) {
          WindowEvent.WINDOW_GAINED_FOCUS ->
            IdeToolkit.getInstance().keyboardFocusManagerPeer.currentFocusedWindow = event.window
          WindowEvent.WINDOW_LOST_FOCUS ->
            IdeToolkit.getInstance().keyboardFocusManagerPeer.currentFocusedWindow = null
        }
      }
    }
    else if (event is MouseEvent) {
      // The mouse info peer is updated before the event goes to the queue.
      IdeMouseInfoPeer.processMouseEvent(event, target)
      if (event.id == MouseEvent.MOUSE_EXITED) {
        // getPeer is typed as LuxWindowPeer, so this step expects the target window to have that
        // kind of peer.
        AWTAccessor.getComponentAccessor().getPeer<LuxWindowPeer>(target).updateCursorImmediately()
      }
    }
    else if (lxEvent is LxInputMethodEvent) {
      // This branch is reached only when the converted event is neither a window event nor a mouse
      // event. The selection is made before dispatch, so it is already in place when the event is
      // handled.
      if (lxEvent.selectPreviousCharacter) {
        selectPreviousCharacter(event.source)
      }
    }

    IdeEventQueue.getInstance().dispatchEvent(event)
    return event
  }

  /**
   * Takes the event source untyped and ignores anything that is not an IDE editor component or a
   * Swing text component. Example: with the caret at offset 5, the range 4 to 5 is selected; with
   * the caret at 0, nothing is selected because there is no previous character.
   */
  private fun selectPreviousCharacter(editorComponent: Any) {
    if (editorComponent is EditorComponentImpl) {
      val editor: EditorImpl = editorComponent.editor
      val caretOffset = editor.caretModel.offset
      if (caretOffset > 0) {
        // Select the previous char
        editor.selectionModel.setSelection(caretOffset - 1, caretOffset)
      }
    }
    else if (editorComponent is JTextComponent) {
      val caretPosition = editorComponent.caret.dot
      if (caretPosition > 0) {
        // Select the previous char
        editorComponent.select(caretPosition - 1, caretPosition)
      }
    }
  }

  /**
   * Throws IllegalStateException through error for any LxEvent subtype not matched here, so a new
   * event type needs its own branch.
   */
  private fun convertLxEvent(clientId: ClientId, event: LxEvent, target: Window, refEvent: MouseEvent?): AWTEvent? {
    val stringKey = 9556291561425L
    return when (event) {
      is LxKeyEvent -> fromLx(event, clientId, target)
      is LxMouseEventBase -> fromLx(event, clientId, target, false, refEvent)
      is LxInputMethodEvent -> fromLx(event, clientId, target)
      is LxWindowEvent -> {
        // The lambda maps the event's window reference to a local Window. A null ref gives null,
        // and an IDE frame or non-Lux ref gives the last focused IDE window.
        fromLx(event, clientId, target) { ref ->
          val lambdaStringKey = 27038236129958L
          if (ref == null) null
          else if (ref is LxIdeFrameRef || ref is LxNonLuxWindowRef) {
            IdeFocusManager.getGlobalInstance().lastFocusedIdeWindow
          }
          else if (ref is LxLuxWindowRef) {
            // return@fromLx leaves only the lambda, so it yields null when no adapter is
            // registered for the id.
            val adapter = hostService.getAdapter(ref.id) ?: return@fromLx null
            adapter.window
          }
          else if (ref is LxPopupWindowRef) {
            // A popup is looked up only when a controller session exists. A missing session or an
            // unknown popup id both yield null after a warning that carries the id. A ref of any
            // type not listed throws.
            val controllerSession = com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull(getApplication())
            val popupWindow = if (controllerSession != null) BackendBeAbstractPopup.getPopupWindow(ref.id, controllerSession) else null
            popupWindow ?: run {
              logger.warn(decrypt(-1416997770 - -10658, 1416997770 - 10997, lambdaStringKey.toInt()) + ref.id +
                          decrypt(-1416997770 - -10659, 1416997770 + 9607, lambdaStringKey.toInt()))
              null
            }
          }
          else error(decrypt(-1416997770 - -10664, 1416997770 + 12762, lambdaStringKey.toInt()) + ref)
        }
      }
      else -> error(decrypt(10616670 + (-7154).toChar().code, -10616670 + -(-11273).toChar().code, stringKey.toInt()) + event)
    }
  }

  // Splits the encoded blobs into the string table
  private fun unpackStrings(): Array<String?> {
    val strings = arrayOfNulls<String>(14)
    var count = 0
    var data = ""
    var dataLength = data.length
    // The first segment's length is fixed. After each segment, the char just past it gives the
    // length of the next one.
    var segmentLength = 7
    var position = -1
    var segmentKey = 94
    // There are two passes over separate data strings, each with its own starting length and key.
    // When the second pass runs out, the filled table is returned.
    var secondPart = false
    while (true) {
      position++
      val chars = data.substring(position, position + segmentLength).toCharArray()
      var index = 0
      do {
        // The mask repeats every 7 positions and is xored with the pass key, so equal chars at
        // different positions decode differently.
        val mask = when (index % 7) {
          0 -> 24
          1 -> 20
          2 -> 51
          3 -> 115
          4 -> 99
          5 -> 29
          else -> 52
        }
        chars[index] = (chars[index].code xor (segmentKey xor mask)).toChar()
        index++
      }
      while (index < chars.size)
      strings[count++] = String(chars).intern()
      position += segmentLength
      if (position < dataLength) {
        segmentLength = data[position].code
      }
      else if (!secondPart) {
        data = ""
        dataLength = data.length
        segmentLength = 20
        position = -1
        segmentKey = 51
        secondPart = true
      }
      else {
        return strings
      }
    }
  }

  // Decodes and caches one entry of the string table
  private fun decrypt(index: Int, seed: Int, key: Int): String {
    // Only the low 16 bits of index xor key xor the constant are kept, and the result must fall
    // within the 14 table slots.
    val slot = (index xor key xor 0xffffc4b4.toInt()) and 0xffff
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The low byte of the first encoded char selects a shift from a fixed table; only code 255
      // falls to the else branch.
      val shift = when (chars[0].code and 0xff) {
        0 -> 179; 1 -> 110; 2 -> 86; 3 -> 16; 4 -> 250; 5 -> 249; 6 -> 247; 7 -> 71
        8 -> 143; 9 -> 238; 10 -> 187; 11 -> 205; 12 -> 36; 13 -> 40; 14 -> 237; 15 -> 136
        16 -> 135; 17 -> 215; 18 -> 139; 19 -> 82; 20 -> 62; 21 -> 100; 22 -> 117; 23 -> 162
        24 -> 157; 25 -> 159; 26 -> 7; 27 -> 119; 28 -> 248; 29 -> 226; 30 -> 42; 31 -> 207
        32 -> 144; 33 -> 219; 34 -> 166; 35 -> 186; 36 -> 66; 37 -> 49; 38 -> 203; 39 -> 169
        40 -> 1; 41 -> 96; 42 -> 173; 43 -> 130; 44 -> 101; 45 -> 39; 46 -> 99; 47 -> 6
        48 -> 141; 49 -> 185; 50 -> 73; 51 -> 14; 52 -> 37; 53 -> 134; 54 -> 198; 55 -> 68
        56 -> 190; 57 -> 64; 58 -> 142; 59 -> 23; 60 -> 26; 61 -> 75; 62 -> 201; 63 -> 145
        64 -> 168; 65 -> 253; 66 -> 34; 67 -> 103; 68 -> 30; 69 -> 254; 70 -> 78; 71 -> 87
        72 -> 3; 73 -> 176; 74 -> 20; 75 -> 154; 76 -> 241; 77 -> 236; 78 -> 116; 79 -> 58
        80 -> 192; 81 -> 50; 82 -> 231; 83 -> 43; 84 -> 15; 85 -> 202; 86 -> 232; 87 -> 112
        88 -> 200; 89 -> 124; 90 -> 83; 91 -> 160; 92 -> 51; 93 -> 19; 94 -> 244; 95 -> 10
        96 -> 57; 97 -> 155; 98 -> 212; 99 -> 88; 100 -> 178; 101 -> 167; 102 -> 199; 103 -> 193
        104 -> 90; 105 -> 172; 106 -> 59; 107 -> 95; 108 -> 197; 109 -> 229; 110 -> 63; 111 -> 137
        112 -> 65; 113 -> 13; 114 -> 81; 115 -> 183; 116 -> 4; 117 -> 123; 118 -> 158; 119 -> 170
        120 -> 46; 121 -> 213; 122 -> 60; 123 -> 150; 124 -> 163; 125 -> 240; 126 -> 44; 127 -> 128
        128 -> 138; 129 -> 234; 130 -> 156; 131 -> 25; 132 -> 104; 133 -> 70; 134 -> 12; 135 -> 147
        136 -> 211; 137 -> 29; 138 -> 225; 139 -> 243; 140 -> 53; 141 -> 223; 142 -> 115; 143 -> 27
        144 -> 224; 145 -> 92; 146 -> 230; 147 -> 149; 148 -> 80; 149 -> 2; 150 -> 77; 151 -> 94
        152 -> 107; 153 -> 61; 154 -> 228; 155 -> 151; 156 -> 161; 157 -> 8; 158 -> 195; 159 -> 125
        160 -> 171; 161 -> 235; 162 -> 21; 163 -> 28; 164 -> 180; 165 -> 126; 166 -> 214; 167 -> 41
        168 -> 72; 169 -> 109; 170 -> 152; 171 -> 105; 172 -> 221; 173 -> 210; 174 -> 245; 175 -> 129
        176 -> 9; 177 -> 93; 178 -> 204; 179 -> 67; 180 -> 47; 181 -> 191; 182 -> 18; 183 -> 196
        184 -> 140; 185 -> 22; 186 -> 148; 187 -> 118; 188 -> 0; 189 -> 91; 190 -> 242; 191 -> 233
        192 -> 38; 193 -> 11; 194 -> 17; 195 -> 122; 196 -> 111; 197 -> 218; 198 -> 85; 199 -> 164
        200 -> 208; 201 -> 133; 202 -> 132; 203 -> 189; 204 -> 79; 205 -> 217; 206 -> 131; 207 -> 89
        208 -> 220; 209 -> 113; 210 -> 114; 211 -> 182; 212 -> 184; 213 -> 84; 214 -> 252; 215 -> 227
        216 -> 177; 217 -> 216; 218 -> 246; 219 -> 174; 220 -> 146; 221 -> 45; 222 -> 33; 223 -> 69
        224 -> 127; 225 -> 181; 226 -> 24; 227 -> 194; 228 -> 222; 229 -> 55; 230 -> 35; 231 -> 54
        232 -> 31; 233 -> 97; 234 -> 56; 235 -> 121; 236 -> 206; 237 -> 74; 238 -> 32; 239 -> 251
        240 -> 108; 241 -> 5; 242 -> 153; 243 -> 188; 244 -> 175; 245 -> 52; 246 -> 239; 247 -> 76
        248 -> 106; 249 -> 209; 250 -> 120; 251 -> 48; 252 -> 255; 253 -> 102; 254 -> 98
        else -> 165
      }
      val mixed = seed xor key
      // Both starting keys come from seed xor key: the even key from the low byte and the odd key
      // from the next byte, each reduced by shift modulo 256. Example: a low byte of 16 and a
      // shift of 40 give 16 - 40 = -24, which is raised to 232.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys. After a char is decoded, its key is
      // rotated right by 3 within 8 bits and xored with the decoded char, so each output depends
      // on every earlier char of the same parity. Example: a key of 1 rotates to 32 before the
      // xor.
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
      // The decoded string is interned and stored, so later calls for the same slot skip decoding.
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
