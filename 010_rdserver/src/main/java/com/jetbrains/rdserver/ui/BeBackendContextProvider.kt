package com.jetbrains.rdserver.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.rd.ide.model.BePopupPosition
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionWindowContext
import java.awt.Component
import javax.swing.SwingUtilities

/** Where on a client a popup pointing at a backend point goes. */
object BeBackendContextProvider {
  /**
   * The place of [point] in its window, as the client of [session] shows that window; [anchor], when given, is
   * the component whose window counts. Null when the point is in no component.
   */
  fun getPointContext(
    session: ClientAppSession, point: RelativePoint, anchor: Component?, position: BePopupPosition = BePopupPosition.Below,
  ): BePopupPositionContext? {
    val component = anchor ?: point.originalComponent ?: return null
    val root = SwingUtilities.getRoot(component) ?: component
    val location = SwingUtilities.convertPoint(point.originalComponent, point.originalPoint, root)
    return BePopupPositionWindowContext(location.x, location.y, position)
  }
}
