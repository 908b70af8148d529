// Stand-in for the protocol framework's UI helpers: a balloon position as the model's popup position.
package com.jetbrains.rd.ui.bedsl.util

import com.intellij.openapi.ui.popup.Balloon
import com.jetbrains.rd.ide.model.BePopupPosition

object BeUtil {
  fun toBePosition(position: Balloon.Position?): BePopupPosition = when (position) {
    Balloon.Position.above -> BePopupPosition.Above
    Balloon.Position.atLeft -> BePopupPosition.Left
    Balloon.Position.atRight -> BePopupPosition.Right
    Balloon.Position.below, null -> BePopupPosition.Below
  }
}
