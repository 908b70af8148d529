/*
 * Shows an icon, a status label and a host-name label in one toolbar panel that acts as a
 * clickable button for an action. A property listener on the action's presentation keeps the three
 * labels in step with later changes. Mouse events update the rollover and pressed flags, which
 * `getPopState` turns into a button state. That state picks the fill colour in the new UI, and a
 * left-button release while the pointer is still over the panel runs the action. A companion
 * object decodes the literal strings the component compares against and caches them on first use.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter.ui

import com.intellij.icons.AllIcons
import com.intellij.ide.DataManager
import com.intellij.ide.HelpTooltip
import com.intellij.ide.ui.UISettings
import com.intellij.internal.statistic.collectors.fus.ui.persistence.ToolbarClicksCollector
import com.intellij.openapi.actionSystem.ActionButtonComponent
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.actionSystem.ActionUiKind
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.ex.ActionButtonLook
import com.intellij.openapi.actionSystem.ex.ActionManagerEx
import com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar.getHeaderBackgroundColor
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.JBColor
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.accessibility.ScreenReader
import com.jetbrains.thinclient.unattendedHost.controlCenter.StatusLabelUpdate
import com.jetbrains.thinclient.unattendedHost.controlCenter.UnattendedHostMenuLabelAction
import org.jetbrains.annotations.Nls
import java.awt.AWTEvent
import java.awt.Color
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.Insets
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.event.MouseEvent
import java.awt.geom.RoundRectangle2D
import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.Icon
import javax.swing.JLabel
import javax.swing.JPanel

/**
 * Implements `ActionButtonComponent` so toolbar painting helpers can query its pop state. `action`
 * is run on click, `place` is reported with the event and statistics, and `presentation` supplies
 * the text, icon, tooltip and status.
 */
class HostLabelDropdown(private val action: AnAction, private val place: String, private val presentation: Presentation) : JPanel(), ActionButtonComponent {

    /**
     * True while `hostLabel` is a child of the panel. `updateShowState` relies on it so the label
     * is never added twice or removed when absent. `backgroundColor` also returns null on hover or
     * press when it is false.
     */
    private var _shouldShow: Boolean = true
    internal val newUiBorders: Insets = JBUI.CurrentTheme.MainToolbar.Dropdown.borderInsets()

    /**
     * Each of the three labels passes its mouse events on to the panel through
     * `fixHoveringOnMainToolbar`. In the one place that method accepts, hover and clicks over a
     * label then drive the same panel state as clicks on the panel itself.
     */
    private val iconLabel = object : JLabel(AllIcons.Debugger.Console) {
        override fun processMouseEvent(e: MouseEvent) {
            super.processMouseEvent(e)
            fixHoveringOnMainToolbar(e)
        }
    }
    private val hostLabel = object : JLabel() {
        override fun processMouseEvent(e: MouseEvent) {
            super.processMouseEvent(e)
            fixHoveringOnMainToolbar(e)
        }
    }
    private val statusLabel = object : StatusLabel() {
        override fun processMouseEvent(e: MouseEvent) {
            super.processMouseEvent(e)
            fixHoveringOnMainToolbar(e)
        }
    }
    /**
     * Used only on the old-UI path, by `paintComponent` and `updateUI`.
     */
    private val look = ActionButtonLook.SYSTEM_LOOK

    /**
     * These two flags together with `isEnabled` and focus decide the value `getPopState` returns.
     */
    private var myRollover = false
    private var myMouseDown = false

    /**
     * Backed directly by `hostLabel`, so the panel holds no separate copy of the text.
     */
    private var text: String
        get() = hostLabel.text
        set(value) {
            hostLabel.text = value
        }
    /**
     * Assigning goes through `updateToolTipText`, which picks either a plain Swing tooltip or a
     * help tooltip.
     */
    private var tooltipText: String?
        get() = hostLabel.toolTipText
        set(value) = updateToolTipText(value)

    init {
        // Children are placed left to right in the order they are added at the end of init: icon,
        // status, then host name.
        layout = BoxLayout(this, BoxLayout.X_AXIS)

        isOpaque = false
        border = BorderFactory.createEmptyBorder()
        // In the new UI a 3-pixel empty top border replaces the plain empty border set just above.
        if (ExperimentalUI.isNewUI()) {
            border = JBUI.Borders.emptyTop(3)
        }
        background = JBColor.PanelBackground

        // The panel can take focus only while a screen reader is active, so the `SELECTED` state
        // in `getPopState` can only arise then.
        isFocusable = ScreenReader.isActive()
        // Enables mouse events on the panel so `processMouseEvent` receives them even though no
        // mouse listener is registered here.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK)

        // When the presentation has no text, the host label keeps its empty default.
        if (presentation.text != null) {
            text = presentation.text
        }
        iconLabel.icon = presentation.icon

        (presentation.getClientProperty(UnattendedHostMenuLabelAction.STATUS_KEY) as StatusLabelUpdate?)?.let { (kind, message) ->
            statusLabel.updateStatus(kind, message)
        }

        // For the first and third property names, a new value that is null or of the wrong type
        // leaves the label unchanged. For the second, a null or non-string value clears the
        // tooltip. The status property is matched by its key's `toString`.
        presentation.addPropertyChangeListener { e ->
            when (e.propertyName) {
                decryptString(-1594204410 - -5250, 1594204410 - 6214, 64650548486158L.toInt()) -> text = e.newValue as? String ?: return@addPropertyChangeListener
                decryptString(-1594204410 - -5251, 1594204410 + 20523, 64650548486158L.toInt()) -> tooltipText = e.newValue as? String
                decryptString(-1594204410 - -5252, 1594204410 - 1933, 64650548486158L.toInt()) -> iconLabel.icon = e.newValue as? Icon ?: return@addPropertyChangeListener
                UnattendedHostMenuLabelAction.STATUS_KEY.toString() -> {
                    val (kind, message) = e.newValue as? StatusLabelUpdate ?: return@addPropertyChangeListener
                    statusLabel.updateStatus(kind, message)
                }
            }
        }

        // At this point nothing is hovered or pressed, so `backgroundColor` takes its `else`
        // branch and yields the named colour.
        background = backgroundColor

        add(iconLabel)
        add(statusLabel)
        add(hostLabel)
    }

    /**
     * Forwards a label's event to the panel only when `place` equals one fixed place string, and
     * does nothing for any other place. The label has already handled the event through
     * `super.processMouseEvent` by then.
     */
    internal fun fixHoveringOnMainToolbar(e: MouseEvent) {
        if (place != decryptString(-2139062400 - 14982, 2139062400 + 8278, 3051582658422L.toInt())) {
            return
        }
        processMouseEvent(e)
    }

    /**
     * Re-adding appends `hostLabel` at the end, which is where it was, so hiding then showing
     * keeps the icon, status, host order.
     */
    fun updateShowState(shouldShow: Boolean) {
        if (shouldShow) {
            if (!_shouldShow) add(hostLabel)
        }
        else {
            if (_shouldShow) remove(hostLabel)
        }

        _shouldShow = shouldShow
    }

    /**
     * The new UI paints its own rounded fill and returns. The old UI leaves all background
     * painting to `look`.
     */
    override fun paintComponent(g: Graphics) {
        if (ExperimentalUI.isNewUI()) {
            paintBackgroundNewUi(g)
            return
        }

        look.paintBackground(g, this)
    }

    /**
     * Paints nothing in the `NORMAL` state, and nothing when `backgroundColor` is null, for
     * example on hover while the host label is hidden. The graphics copy keeps the rendering hints
     * from reaching the caller's context and is disposed in `finally`.
     */
    private fun paintBackgroundNewUi(g: Graphics) {
        if (getPopState() == ActionButtonComponent.NORMAL) return
        val rect = Rectangle(size)

        val color = backgroundColor ?: return
        val g2d = g.create() as Graphics2D
        try {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);

            // The same theme hover arc is used for both the corner width and the corner height.
            val arc = JBUI.CurrentTheme.MainToolbar.Button.hoverArc().float
            g2d.color = color
            g2d.fill(RoundRectangle2D.Float(rect.x.toFloat(), rect.y.toFloat(), rect.width.toFloat(), rect.height.toFloat(), arc, arc))
        }
        finally {
            g2d.dispose()
        }
    }

    /**
     * Under the new UI the normal `JPanel` UI update runs. Otherwise only `look` is refreshed and
     * the panel's own UI delegate is left untouched.
     */
    override fun updateUI() {
        if (ExperimentalUI.isNewUI()) {
            super.updateUI()
            return
        }

        // look is still null while the JPanel constructor calls updateUI
        look?.updateUI()
    }

    /**
     * With help tooltips turned off, the description goes to Swing's standard tooltip. Otherwise
     * any existing help tooltip is disposed first, and a new one is installed only for a non-empty
     * description, so null or an empty string leaves no tooltip.
     */
    private fun updateToolTipText(@Nls description: String?) {
        if (!UISettings.isIdeHelpTooltipEnabled()) {
            setToolTipText(description)
            return
        }

        HelpTooltip.dispose(this)

        if (!description.isNullOrEmpty()) {
            HelpTooltip().apply { setDescription(description) }.installOn(this)
        }
    }

    /**
     * Returns true for events the panel should ignore. For example, a right click returns true,
     * because AWT reports button 3 with the meta modifier and its button is not `BUTTON1` either.
     */
    private fun checkSkipPressForEvent(e: MouseEvent): Boolean {
        if (e.isMetaDown) {
            return true
        }

        return e.button != MouseEvent.BUTTON1
    }

    /**
     * Builds a toolbar `AnActionEvent` from the data context at this panel, the presentation and
     * the place, then runs the action through the action manager's callbacks. It stops when the
     * panel is disabled or the action reports it was not performed. Otherwise it records the click
     * and asks the enclosing toolbar, if one exists, to refresh its actions.
     */
    private fun performAction(e: MouseEvent) {
        val dataContext = DataManager.getInstance().getDataContext(this)
        val event = AnActionEvent.createEvent(dataContext, presentation, place, ActionUiKind.TOOLBAR, e)

        if (!isEnabled) return

        val mgr = event.actionManager as ActionManagerEx
        val result = mgr.performWithActionCallbacks(action, event) {
            actionPerformed(event)
        }
        if (!result.isPerformed) {
            return
        }

        // fus
        if (event.inputEvent is MouseEvent) {
            ToolbarClicksCollector.record(action, place, e, event.dataContext)
        }

        ActionToolbar.findToolbarBy(this)?.updateActionsAsync()
    }

    /**
     * Hides any help tooltip on this panel before handing the event to the wrapped action.
     */
    private fun actionPerformed(event: AnActionEvent) {
        HelpTooltip.hide(this)
        action.actionPerformed(event)
    }

    /**
     * Events already consumed by listeners change no state. A press only marks the button down,
     * and the action runs on release only while `myRollover` is still true. For example, pressing,
     * dragging out (`MOUSE_EXITED` clears rollover) and then releasing does not run the action. A
     * filtered or disabled release returns early and leaves `myMouseDown` unchanged.
     */
    override fun processMouseEvent(e: MouseEvent) {
        super.processMouseEvent(e)

        if (e.isConsumed) {
            return
        }

        when (e.id) {
            MouseEvent.MOUSE_EXITED -> {
                myRollover = false

                repaint()
            }
            MouseEvent.MOUSE_ENTERED -> {
                myRollover = true

                repaint()
            }
            MouseEvent.MOUSE_PRESSED -> {
                if (checkSkipPressForEvent(e)) {
                    return
                }

                if (!isEnabled) {
                    return
                }

                myMouseDown = true

                repaint()
            }

            MouseEvent.MOUSE_RELEASED -> {
                if (checkSkipPressForEvent(e)) {
                    return
                }

                if (!isEnabled) {
                    return
                }

                myMouseDown = false

                if (myRollover) performAction(e)

                repaint()
            }
        }
    }

    /**
     * The width comes from the layout of the labels, while the height is fixed at the toolbar's
     * minimum button height.
     */
    override fun getPreferredSize(): Dimension = Dimension(super.getPreferredSize().width, ActionToolbar.DEFAULT_MINIMUM_BUTTON_SIZE.height)

    /**
     * States are checked in priority order: `PUSHED`, then `POPPED`, then `SELECTED`, then
     * `NORMAL`. A disabled panel therefore never reports `PUSHED` or `POPPED`, even while hovered
     * and pressed.
     */
    override fun getPopState(): Int {
        if (myRollover && myMouseDown && isEnabled) {
            return ActionButtonComponent.PUSHED
        }
        if (myRollover && isEnabled) {
            return ActionButtonComponent.POPPED
        }
        return if (isFocusOwner) ActionButtonComponent.SELECTED else ActionButtonComponent.NORMAL
    }

    /**
     * On hover or press, returns null when the host label is hidden, and otherwise the header
     * background colour for the current state. In every other state it returns a named theme
     * colour, falling back to the default foreground colour.
     */
    private val backgroundColor: Color? get() {
        return when (getPopState()) {
            ActionButtonComponent.POPPED, ActionButtonComponent.PUSHED -> {
                if (!_shouldShow) return null
                getHeaderBackgroundColor(this@HostLabelDropdown, getPopState())
            }
            else -> {
                JBColor.namedColor(decryptString(-1209120750 - 27096, 1209120750 + 36229, 40964188900795L.toInt()), JBColor.foreground())
            }
        }
    }

    /**
     * Holds the string tables shared by every instance. Entries are decoded lazily through
     * `decryptString`.
     */
    companion object {
        private val encryptedStrings: Array<String?>
        private val decryptedStrings: Array<String?>

        init {
            val strings = arrayOfNulls<String>(15)
            // The second call starts at the count returned by the first, so both tables fill one
            // 15-slot array in order. `decryptedStrings` has the same size so one index addresses
            // both arrays.
            val count = unpackStrings(strings, 0, "", '\u0006'.code, 48)
            unpackStrings(strings, count, "", '\u000b'.code, 112)
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(15)
        }

        // Splits a packed table into length-prefixed segments and removes the first XOR layer from each
        private fun unpackStrings(target: Array<String?>, start: Int, packed: String, firstLength: Int, key: Int): Int {
            // Starting `offset` at -1 lets the increment at the top of the loop land on 0 for the
            // first segment, which has no length prefix. Each later segment is preceded by one
            // character whose code is its length, and that character is skipped by the same
            // increment.
            var count = start
            var segmentLength = firstLength
            var offset = -1
            while (true) {
                offset++
                val chars = packed.substring(offset, offset + segmentLength).toCharArray()
                var pos = 0
                do {
                    // The mask cycles through seven values by position and is combined with `key`
                    // before XOR. Positions 0 and 7 therefore use the same mask.
                    val mask = when (pos % 7) {
                        0 -> 127
                        1 -> 20
                        2 -> 51
                        3 -> 123
                        4 -> 108
                        5 -> 117
                        else -> 33
                    }
                    chars[pos] = (chars[pos].code xor (key xor mask)).toChar()
                    pos++
                } while (pos < chars.size)
                target[count++] = String(chars).intern()
                offset += segmentLength
                if (offset >= packed.length) {
                    return count
                }
                segmentLength = packed[offset].code
            }
        }

        // Decodes one entry of the string table on first use and caches it
        private fun decryptString(indexSeed: Int, keySeed: Int, methodSeed: Int): String {
            // The two seeds are XORed with a constant and masked to 16 bits. The result must fall
            // below 15 or the array access throws. Any entry decoded before is returned from the
            // cache without further work.
            val index = (indexSeed xor methodSeed xor 0x538a) and 0xffff
            decryptedStrings[index]?.let { return it }

            val chars = encryptedStrings[index]!!.toCharArray()
            // The low byte of the first stored character selects a shift from this 256-entry
            // table. That shift is then subtracted from both starting keys.
            val shift = when (chars[0].code and 0xff) {
                0 -> 84; 1 -> 142; 2 -> 92; 3 -> 197; 4 -> 151; 5 -> 39; 6 -> 61; 7 -> 88
                8 -> 5; 9 -> 158; 10 -> 172; 11 -> 187; 12 -> 119; 13 -> 212; 14 -> 93; 15 -> 56
                16 -> 70; 17 -> 47; 18 -> 179; 19 -> 139; 20 -> 243; 21 -> 233; 22 -> 18; 23 -> 10
                24 -> 127; 25 -> 133; 26 -> 64; 27 -> 198; 28 -> 72; 29 -> 195; 30 -> 231; 31 -> 1
                32 -> 74; 33 -> 41; 34 -> 239; 35 -> 153; 36 -> 30; 37 -> 69; 38 -> 251; 39 -> 45
                40 -> 193; 41 -> 33; 42 -> 100; 43 -> 250; 44 -> 77; 45 -> 183; 46 -> 178; 47 -> 46
                48 -> 6; 49 -> 11; 50 -> 170; 51 -> 108; 52 -> 217; 53 -> 203; 54 -> 180; 55 -> 66
                56 -> 223; 57 -> 191; 58 -> 37; 59 -> 164; 60 -> 225; 61 -> 165; 62 -> 125; 63 -> 202
                64 -> 44; 65 -> 131; 66 -> 162; 67 -> 155; 68 -> 216; 69 -> 14; 70 -> 107; 71 -> 71
                72 -> 188; 73 -> 232; 74 -> 40; 75 -> 19; 76 -> 143; 77 -> 96; 78 -> 226; 79 -> 80
                80 -> 20; 81 -> 65; 82 -> 82; 83 -> 126; 84 -> 157; 85 -> 122; 86 -> 146; 87 -> 111
                88 -> 29; 89 -> 78; 90 -> 113; 91 -> 235; 92 -> 167; 93 -> 86; 94 -> 224; 95 -> 34
                96 -> 238; 97 -> 185; 98 -> 254; 99 -> 190; 100 -> 141; 101 -> 135; 102 -> 184; 103 -> 51
                104 -> 94; 105 -> 104; 106 -> 85; 107 -> 163; 108 -> 105; 109 -> 186; 110 -> 114; 111 -> 200
                112 -> 63; 113 -> 28; 114 -> 42; 115 -> 76; 116 -> 215; 117 -> 57; 118 -> 208; 119 -> 102
                120 -> 132; 121 -> 169; 122 -> 59; 123 -> 227; 124 -> 173; 125 -> 128; 126 -> 206; 127 -> 247
                128 -> 73; 129 -> 0; 130 -> 87; 131 -> 95; 132 -> 124; 133 -> 91; 134 -> 106; 135 -> 228
                136 -> 36; 137 -> 148; 138 -> 144; 139 -> 27; 140 -> 50; 141 -> 209; 142 -> 149; 143 -> 38
                144 -> 156; 145 -> 22; 146 -> 147; 147 -> 23; 148 -> 15; 149 -> 222; 150 -> 137; 151 -> 17
                152 -> 130; 153 -> 181; 154 -> 53; 155 -> 199; 156 -> 205; 157 -> 240; 158 -> 25; 159 -> 246
                160 -> 101; 161 -> 7; 162 -> 176; 163 -> 230; 164 -> 166; 165 -> 241; 166 -> 221; 167 -> 60
                168 -> 174; 169 -> 168; 170 -> 245; 171 -> 237; 172 -> 81; 173 -> 32; 174 -> 160; 175 -> 89
                176 -> 2; 177 -> 159; 178 -> 218; 179 -> 24; 180 -> 79; 181 -> 138; 182 -> 194; 183 -> 8
                184 -> 68; 185 -> 207; 186 -> 154; 187 -> 55; 188 -> 220; 189 -> 152; 190 -> 219; 191 -> 31
                192 -> 62; 193 -> 134; 194 -> 3; 195 -> 136; 196 -> 110; 197 -> 83; 198 -> 48; 199 -> 177
                200 -> 67; 201 -> 97; 202 -> 112; 203 -> 171; 204 -> 140; 205 -> 236; 206 -> 161; 207 -> 9
                208 -> 58; 209 -> 90; 210 -> 16; 211 -> 115; 212 -> 26; 213 -> 98; 214 -> 210; 215 -> 13
                216 -> 118; 217 -> 201; 218 -> 249; 219 -> 116; 220 -> 35; 221 -> 75; 222 -> 244; 223 -> 189
                224 -> 213; 225 -> 182; 226 -> 192; 227 -> 43; 228 -> 121; 229 -> 248; 230 -> 234; 231 -> 252
                232 -> 255; 233 -> 145; 234 -> 196; 235 -> 49; 236 -> 123; 237 -> 214; 238 -> 54; 239 -> 129
                240 -> 4; 241 -> 21; 242 -> 211; 243 -> 52; 244 -> 204; 245 -> 253; 246 -> 242; 247 -> 175
                248 -> 117; 249 -> 150; 250 -> 229; 251 -> 103; 252 -> 99; 253 -> 120; 254 -> 12
                else -> 109
            }
            val mixed = keySeed xor methodSeed
            // Each starting key wraps into 0..255. For example, a low byte of 10 with a shift of
            // 30 gives -20, which becomes 236.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions are decoded with separate running keys. After each character,
            // its key is rotated right by 3 bits within a byte and XORed with the decoded
            // character. For example, a key of 9 rotates to 0x21 before that XOR.
            for (pos in chars.indices) {
                if (pos % 2 == 0) {
                    chars[pos] = (chars[pos].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
                } else {
                    chars[pos] = (chars[pos].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // The decoded string is interned and cached, so later calls with the same index return
            // the same instance.
            decryptedStrings[index] = decoded
            return decoded
        }
    }
}
