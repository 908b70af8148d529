// Stand-in for the protocol's generated quick documentation model: what the backend sends a client about an
// element, and the calls a client makes to open quick documentation or a hover tooltip in one of its editors.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall

data class QuickDocElementInfo(
  val title: String,
  val documentation: String?,
  val locationText: String? = null,
  val locationIcon: IconModel? = null,
) {
  val descriptionHtml: String? get() = documentation
}

data class QuickDocSessionRequest(val editorId: TextControlId, val offset: Int)

typealias SessionRequest = QuickDocSessionRequest

class QuickDocSession(val editorId: TextControlId, val info: QuickDocElementInfo) {
  val initialInfo: QuickDocElementInfo get() = info

  /** The element a link inside the documentation leads to, or null when it leads nowhere. */
  val fetchInfoByLink = RdCall<String, QuickDocElementInfo?>()
}

data class HoverTooltipRequest(val editorId: TextControlId, val offset: Int)

class HoverTooltip(val info: QuickDocElementInfo)

class QuickDocHostModel {
  val startQuickDocSession = RdCall<QuickDocSessionRequest, QuickDocSession?>()
  val calcHoverTooltip = RdCall<HoverTooltipRequest, HoverTooltip?>()
}

val IProtocol.quickDocHostModel: QuickDocHostModel
  get() = getOrCreateExtension(QuickDocHostModel::class) { QuickDocHostModel() }
