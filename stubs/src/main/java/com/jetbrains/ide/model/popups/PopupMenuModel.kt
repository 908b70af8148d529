// Stand-in for the protocol's generated popup menu model: the items of a menu the backend offers a client, the
// calls with which the client runs or previews an item, and the submenus it expands.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.ide.model.RdRichAttributedText
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

enum class RdPopupMenuItemKind { ErrorFix, InspectionFix, Intention, Gutter, Notification, Other }

enum class RdPopupMenuItemPriority { TOP, HIGH, NORMAL, LOW, BOTTOM }

class RdCustomizableIntentionActionProperties(val showIcon: Boolean, val selectable: Boolean, val showSubmenu: Boolean, val tooltipText: String?)

class RdIntentionPreviewInfo(val html: String)

data class RdPopupMenuModelItem(
  val id: Int,
  val icon: IconModel?,
  val secondaryIcon: IconModel?,
  val text: RdRichAttributedText,
  val shortcut: RdRichAttributedText?,
  val actionId: String?,
  val description: String?,
  val group: String?,
  val isSeparator: Boolean,
  val isEnabled: Boolean,
  val hasSubmenu: Boolean,
  val isSelected: Boolean,
  val children: List<RdPopupMenuModelItem>,
  val kind: RdPopupMenuItemKind,
  val priority: RdPopupMenuItemPriority?,
  val customizableProperties: RdCustomizableIntentionActionProperties?,
)

class RdPopupMenuModelItems(val items: List<RdPopupMenuModelItem>, val selectedIndex: Int, val version: Int)

open class RdPopupWindowContext
class RdDefaultPopupWindowContext : RdPopupWindowContext()

class RdPopupSubmenuModel(val title: String?, val isFocusable: Boolean, val isResizable: Boolean) {
  val items: IProperty<RdPopupMenuModelItems> = Property(RdPopupMenuModelItems(emptyList(), 0, 0))
  val executeItem = RdCall<Int, Boolean>()
  val isPrepared: IProperty<Boolean> = Property(false)
}

/** A client's request to open the submenu of [expandedItem]; the backend answers by setting [submenu]. */
class RdExpandSubmenuRequest(val expandedItem: Int) {
  val submenu: IProperty<RdPopupSubmenuModel?> = Property(null)
}

class RdPopupMenuModel(
  items: List<RdPopupMenuModelItem>, val context: RdPopupWindowContext, val title: String?, val isFocusable: Boolean, val isResizable: Boolean,
) {
  val items: IProperty<RdPopupMenuModelItems> = Property(RdPopupMenuModelItems(items, 0, 0))
  val executeItem = RdCall<Int, Boolean>()
  val previewItem = RdCall<Int, RdIntentionPreviewInfo?>()
  val expandSubmenu: IProperty<RdExpandSubmenuRequest?> = Property(null)
  val isPrepared: IProperty<Boolean> = Property(false)
}
