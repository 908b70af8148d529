// Stand-in for the protocol's generated balloon model: a balloon the backend shows on a client, where it points
// (an editor position, a gutter line, a point of a window), and the map of a client's shown balloons.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

enum class BePopupPosition { Below, Above, Left, Right }

data class BeEditorAnchor(val line: Int, val column: Int, val leansForward: Boolean)

sealed class BePopupPositionContext

data class BePopupPositionEditorContext(val textControlId: TextControlId, val position: BePopupPosition) : BePopupPositionContext()

data class BePopupPositionEditorAnchorContext(val anchor: BeEditorAnchor, val textControlId: TextControlId, val position: BePopupPosition) :
  BePopupPositionContext()

data class BePopupPositionEditorGutterContext(val line: Int, val iconIndex: Int, val textControlId: TextControlId, val position: BePopupPosition) :
  BePopupPositionContext()

/** A point of the window (root pane) the component is in. */
data class BePopupPositionWindowContext(val x: Int, val y: Int, val position: BePopupPosition) : BePopupPositionContext()

class BeBalloonSettings(val title: String?)

class BeBalloon(val control: BeBehaviorControl, val settings: BeBalloonSettings) {
  /** The client hid the balloon: true when by its OK. */
  val hideWithResult = Signal<Boolean>()
  val context: IProperty<BePopupPositionContext?> = Property(null)
  val updateLayout = Signal<Unit>()
}

class BeUiPopupsModel {
  val beBalloons = ViewableMap<Int, BeBalloon>()
}
