// Stand-in for the protocol's generated remote window model: a part of a remote window a client shows as a
// control of its own, a client's input and window events, the windows it names, its text antialiasing modes.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl

class LxLocalBeControl(val control: BeControl)

/** How a client's text is antialiased. */
enum class LxTextAntialiasing { Off, Greyscale, Subpixel }

/** An input or window event of a client on one of the host's windows. */
sealed class LxEvent

/** A key pressed, released or typed ([id] is the AWT event id, [time] in ms since the epoch). */
class LxKeyEvent(val id: Int, val time: Long, val modifiers: Int, val keyCode: Int, val keyChar: Char, val keyLocation: Int) : LxEvent()

/** A mouse event at ([x], [y]) in the window. */
open class LxMouseEventBase(val id: Int, val time: Long, val modifiers: Int, val x: Int, val y: Int, val clickCount: Int,
                            val button: Int) : LxEvent()

/** Text typed through an input method; [selectPreviousCharacter]: the new text replaces the character before the caret. */
class LxInputMethodEvent(val time: Long, val text: String, val committedCharacterCount: Int, val selectPreviousCharacter: Boolean) :
  LxEvent()

/** A window gained or lost the focus, was activated, closed, … ([opposite]: the other window of the change). */
class LxWindowEvent(val id: Int, val opposite: LxWindowRef?) : LxEvent()

/** A window a client names. */
sealed class LxWindowRef

/** The main window of the host. */
class LxIdeFrameRef : LxWindowRef()

/** A window of the host that is not shown to the client as a remote window. */
class LxNonLuxWindowRef : LxWindowRef()

/** A window shown to the client as a remote window, by its adapter's id. */
class LxLuxWindowRef(val id: Int) : LxWindowRef()

/** A popup shown to the client as a model, by its id. */
class LxPopupWindowRef(val id: Int) : LxWindowRef()
