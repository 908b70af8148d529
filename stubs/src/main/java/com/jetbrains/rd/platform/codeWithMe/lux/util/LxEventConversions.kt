// Stand-in for the protocol framework's conversions of a client's events into AWT events on a host window.
package com.jetbrains.rd.platform.codeWithMe.lux.util

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.ide.model.LxWindowRef
import java.awt.Window
import java.awt.event.InputMethodEvent
import java.awt.event.KeyEvent
import java.awt.event.MouseEvent
import java.awt.event.WindowEvent
import java.text.AttributedString

fun fromLx(event: LxKeyEvent, clientId: ClientId, target: Window): KeyEvent =
  KeyEvent(target, event.id, event.time, event.modifiers, event.keyCode, event.keyChar, event.keyLocation)

/** A mouse event on [target]; its screen point is taken from [refEvent]'s (the client's screen) when one is given. */
fun fromLx(event: LxMouseEventBase, clientId: ClientId, target: Window, popupTrigger: Boolean, refEvent: MouseEvent?): MouseEvent {
  val originX = if (refEvent != null) refEvent.xOnScreen - refEvent.x else target.x
  val originY = if (refEvent != null) refEvent.yOnScreen - refEvent.y else target.y
  return MouseEvent(target, event.id, event.time, event.modifiers, event.x, event.y, originX + event.x, originY + event.y,
                    event.clickCount, popupTrigger, event.button)
}

/** Input method text goes to the component that has the focus in [target]. */
fun fromLx(event: LxInputMethodEvent, clientId: ClientId, target: Window): InputMethodEvent =
  InputMethodEvent(target.focusOwner ?: target, InputMethodEvent.INPUT_METHOD_TEXT_CHANGED, event.time,
                   AttributedString(event.text).iterator, event.committedCharacterCount, null, null)

/** A window event; [resolveWindow] finds the host window the client names as the opposite one. */
fun fromLx(event: LxWindowEvent, clientId: ClientId, target: Window, resolveWindow: (LxWindowRef?) -> Window?): WindowEvent =
  WindowEvent(target, event.id, resolveWindow(event.opposite))
