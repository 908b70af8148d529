/*
 * Decides which Swing components in a Lux-hosted window are handed over as backend controls, and
 * binds them. accept is asked about each component; every accepting branch returns
 * ACCEPT_SKIP_SUBTREE, and anything else gets DO_NOT_ACCEPT. bind then turns an accepted component
 * into a model tied to the given lifetime and switches off local editor painting for as long as
 * that lifetime lives. It also reports the component that hosts the control. A companion object
 * builds a string table when the class is initialised, decodes its entries on first use and passes
 * them as log message prefixes.
 */
package com.jetbrains.rdserver.lux.local

import com.intellij.execution.console.LanguageConsoleImpl
import com.intellij.execution.impl.ConsoleViewImpl
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.EditorKind
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.ui.RemoteTransferUIManager
import com.intellij.ui.jcef.JBCefBrowser
import com.jetbrains.rd.ide.model.LxLocalBeControl
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.converters.TrackOptions

import java.awt.Component
import java.awt.Dialog
import java.awt.Window

import javax.swing.JComponent
import javax.swing.JScrollPane
import javax.swing.RootPaneContainer

internal class LuxBackendLocalBeControlBinder : LuxBackendLocalBinder {

    /**
     * Checks run in order and the first failing one returns false. An editor is accepted only if
     * it is not forbidden, is not a diff editor, is not in a settings-host window, has no modal
     * dialog in its owner chain and has no JScrollPane on its parent path.
     */
    private fun shouldAcceptEditor(component: EditorComponentImpl, adapter: LuxComponentAdapter): Boolean {
        val editor = component.editor
        if (RemoteTransferUIManager.isBeControlizationForbiddenInLux(editor)) {
            return false
        }

        if (editor.editorKind == EditorKind.DIFF) {
            // Diff editors are not accepted
            return false
        }

        // The client property must be exactly true. A window that is not a RootPaneContainer, or
        // has no such property, gives false here, so its editors go on to the later checks.
        val isEditorInSPA = (adapter.window as? RootPaneContainer)?.rootPane
            ?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true
        if (isEditorInSPA) {
            // Skip settings editor here
            return false
        }

        if (isWindowOrItsAncestorModal(adapter.window)) {
            return false
        }

        // Editors inside a scroll pane are not accepted
        if (!isInsideScrollPane(component.editor.component)) {
            return true
        }

        return false
    }

    /**
     * Consoles are checked only against the forbid flag, not against the window and scroll-pane
     * rules that editors go through.
     */
    private fun shouldAcceptComponent(component: JComponent): Boolean {
        if (RemoteTransferUIManager.isBeControlizationForbiddenInLux(component)) {
            return false
        }

        return true
    }

    /**
     * Walks upward through parent links and stops at the first JScrollPane. If it reaches the top
     * without finding one, the result is false.
     */
    private fun isInsideScrollPane(component: Component): Boolean {
        for (component in TreeTraverse.pathToRoot(component) { it.parent }) {
            if (component is JScrollPane) {
                return true
            }
        }

        return false
    }

    /**
     * Order matters: a component that isWellBeControlizable is accepted before any type-specific
     * filter runs, so an editor that qualifies there skips the diff, modal and scroll-pane checks.
     */
    override fun accept(component: JComponent, adapter: LuxComponentAdapter): LuxBackendLocalBinder.AcceptBehavior {
        if (RemoteTransferUIManager.isWellBeControlizable(component)) {
            return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
        }

        if (component is ConsoleViewImpl && shouldAcceptComponent(component)) {
            return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
        }

        if (component is EditorComponentImpl && shouldAcceptEditor(component, adapter)) {
            return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
        }

        // JCEF panels are accepted unconditionally, with no forbid check.
        if (component is JBCefBrowser.MyPanel) {
            return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
        }

        return LuxBackendLocalBinder.AcceptBehavior.DO_NOT_ACCEPT
    }

    override fun bind(
        lifetime: Lifetime,
        component: JComponent,
        adapter: LuxComponentAdapter,
    ): LuxBackendLocalBinder.BindingInfo? {
        // Without a session no model can be built. The method logs an error followed by the
        // adapter and returns null, so no control is created and no painting is suppressed.
        val session = adapter.session
        if (session == null) {
            logger.error(decodeString(-973981170 - 31436, 973981170 + 32095, 108068993073174L.toInt()) + adapter)
            return null
        }

        // The conversion is tied to the same lifetime that later restores painting, so the model
        // and the suppression end together.
        val luxModel = component.toBeModel(TrackOptions(session, conversionContext = BeConversionContext.LUX), lifetime)

        suppressPainting(component, lifetime)

        // For editors the control replaces the editor's scroll pane rather than the inner editor
        // component. Every other component hosts itself.
        val hostComponent = getHostComponent(component)
        return LuxBackendLocalBinder.BindingInfo(
            LxLocalBeControl(luxModel),
            hostComponent
        )
    }

    /**
     * A when expression takes its first matching branch, so the LanguageConsoleImpl branch must
     * stay above ConsoleViewImpl for a language console to get both of its editors suppressed.
     */
    private fun suppressPainting(component: JComponent, lifetime: Lifetime) {
        when (component) {
            is EditorComponentImpl -> suppressEditorPainting(component.editor, lifetime)
            is LanguageConsoleImpl -> {
                // Both the console's output editor and its input editor stop painting. Each one is
                // cast to EditorImpl, because that is the type suppressEditorPainting takes.
                suppressEditorPainting(component.editor as EditorImpl, lifetime)
                suppressEditorPainting(component.consoleEditor as EditorImpl, lifetime)
            }
            is ConsoleViewImpl -> suppressEditorPainting(component.editor as EditorImpl, lifetime)
            is JBCefBrowser.MyPanel -> Unit // No painting suppression for Jcef
            else -> {
                // Components painted quickly need no painting suppression
                if (!RemoteTransferUIManager.isPaintedQuickly(component)) {
                    // Nothing is suppressed on this path. A warning followed by the component is
                    // logged only when the component is not reported as painted quickly.
                    logger.warn(decodeString(-978306480 - 45820, -978306480 - 20223, 72880321705996L.toInt()) + component)
                }
            }
        }
    }

    private fun suppressEditorPainting(editor: EditorImpl, lifetime: Lifetime) {
        // Painting is turned off now and switched back on when the lifetime terminates. This keeps
        // the local editor from drawing while its backend control stands in for it.
        lifetime.bracketIfAlive(
            { editor.suppressPainting(true) },
            { editor.suppressPainting(false) }
        )
    }

    private fun getHostComponent(component: JComponent) : JComponent {
        return when (component) {
            is EditorComponentImpl -> component.editor.scrollPane
            else -> component
        }
    }

    /**
     * Recurses through owner links. For example, a non-modal dialog owned by a modal dialog
     * returns true, and a frame with no owner returns false.
     */
    private fun isWindowOrItsAncestorModal(window: Window): Boolean {
        if (window is Dialog && window.isModal) {
            return true
        }
        return window.owner?.run { isWindowOrItsAncestorModal(this) } ?: false
    }

    companion object {
        // Packed string entries, filled by the initializer below
        private val encodedStrings: Array<String?>
        /**
         * Holds 15 cache slots that stay null until decodeString first fills them.
         */
        private val decodedStrings = arrayOfNulls<String>(15)

        /**
         * Builds encodedStrings from two packed sources in turn. Each source is cut into chunks,
         * and every character is XORed with xorKey combined with a key that cycles through seven
         * values by position. The chunks are appended to the table in order.
         */
        init {
            val table = arrayOfNulls<String>(15)
            var count = 0
            var packed = ""
            var packedLength = packed.length
            var chunkLength = 14
            var position = -1
            var xorKey = 72
            var secondPass = false
            while (true) {
                // position starts at -1, so the first increment lands on 0. Later increments step
                // past the length character that comes before each further chunk.
                position++
                val chunk = packed.substring(position, position + chunkLength).toCharArray()
                for (j in chunk.indices) {
                    val charKey = when (j % 7) {
                        0 -> 3
                        1 -> 123
                        2 -> 82
                        3 -> 34
                        4 -> 81
                        5 -> 27
                        else -> 24
                    }
                    chunk[j] = (chunk[j].code xor (xorKey xor charKey)).toChar()
                }
                table[count++] = String(chunk).intern()
                // After the chunk is consumed, position points at the length character of the next
                // chunk, if there is one.
                position += chunkLength
                if (position < packedLength) {
                    // Each further chunk is prefixed by its length
                    chunkLength = packed[position].code
                    continue
                }
                // The second source is processed with its own first chunk length and xorKey. After
                // it ends, the loop exits and the table is published.
                if (secondPass) {
                    break
                }
                secondPass = true
                packed = ""
                packedLength = packed.length
                chunkLength = 2
                position = -1
                xorKey = 103
            }
            encodedStrings = table
        }

        private val logger = Logger.getInstance(LuxBackendLocalBeControlBinder::class.java)

        /**
         * A fixed one-to-one mapping over byte values, used only to derive the shift in
         * decodeString. Any input from 255 up falls through to the last branch.
         */
        private fun substitute(value: Int): Int = when (value) {
            0 -> 44
            1 -> 31
            2 -> 193
            3 -> 244
            4 -> 161
            5 -> 135
            6 -> 103
            7 -> 153
            8 -> 50
            9 -> 204
            10 -> 85
            11 -> 63
            12 -> 17
            13 -> 109
            14 -> 227
            15 -> 148
            16 -> 119
            17 -> 175
            18 -> 247
            19 -> 147
            20 -> 154
            21 -> 60
            22 -> 242
            23 -> 155
            24 -> 197
            25 -> 3
            26 -> 36
            27 -> 229
            28 -> 62
            29 -> 69
            30 -> 218
            31 -> 8
            32 -> 37
            33 -> 152
            34 -> 141
            35 -> 6
            36 -> 241
            37 -> 169
            38 -> 53
            39 -> 151
            40 -> 71
            41 -> 190
            42 -> 144
            43 -> 209
            44 -> 127
            45 -> 238
            46 -> 4
            47 -> 19
            48 -> 189
            49 -> 217
            50 -> 41
            51 -> 188
            52 -> 38
            53 -> 225
            54 -> 150
            55 -> 245
            56 -> 234
            57 -> 211
            58 -> 5
            59 -> 254
            60 -> 143
            61 -> 27
            62 -> 198
            63 -> 30
            64 -> 82
            65 -> 114
            66 -> 73
            67 -> 202
            68 -> 28
            69 -> 42
            70 -> 66
            71 -> 160
            72 -> 49
            73 -> 86
            74 -> 35
            75 -> 9
            76 -> 75
            77 -> 100
            78 -> 130
            79 -> 94
            80 -> 11
            81 -> 64
            82 -> 216
            83 -> 157
            84 -> 2
            85 -> 192
            86 -> 97
            87 -> 224
            88 -> 205
            89 -> 240
            90 -> 174
            91 -> 165
            92 -> 166
            93 -> 18
            94 -> 162
            95 -> 108
            96 -> 252
            97 -> 214
            98 -> 236
            99 -> 56
            100 -> 90
            101 -> 168
            102 -> 1
            103 -> 34
            104 -> 25
            105 -> 33
            106 -> 251
            107 -> 253
            108 -> 199
            109 -> 173
            110 -> 233
            111 -> 115
            112 -> 133
            113 -> 123
            114 -> 230
            115 -> 45
            116 -> 39
            117 -> 81
            118 -> 145
            119 -> 78
            120 -> 54
            121 -> 182
            122 -> 248
            123 -> 210
            124 -> 181
            125 -> 10
            126 -> 207
            127 -> 179
            128 -> 134
            129 -> 99
            130 -> 23
            131 -> 142
            132 -> 196
            133 -> 87
            134 -> 91
            135 -> 22
            136 -> 186
            137 -> 16
            138 -> 77
            139 -> 83
            140 -> 7
            141 -> 48
            142 -> 228
            143 -> 208
            144 -> 180
            145 -> 231
            146 -> 255
            147 -> 88
            148 -> 184
            149 -> 47
            150 -> 68
            151 -> 20
            152 -> 110
            153 -> 167
            154 -> 89
            155 -> 96
            156 -> 138
            157 -> 105
            158 -> 226
            159 -> 163
            160 -> 187
            161 -> 51
            162 -> 146
            163 -> 21
            164 -> 12
            165 -> 58
            166 -> 72
            167 -> 32
            168 -> 70
            169 -> 219
            170 -> 200
            171 -> 223
            172 -> 106
            173 -> 124
            174 -> 104
            175 -> 59
            176 -> 178
            177 -> 46
            178 -> 43
            179 -> 221
            180 -> 139
            181 -> 122
            182 -> 131
            183 -> 201
            184 -> 65
            185 -> 222
            186 -> 237
            187 -> 113
            188 -> 195
            189 -> 176
            190 -> 107
            191 -> 170
            192 -> 117
            193 -> 203
            194 -> 52
            195 -> 183
            196 -> 185
            197 -> 249
            198 -> 213
            199 -> 29
            200 -> 132
            201 -> 61
            202 -> 159
            203 -> 129
            204 -> 215
            205 -> 250
            206 -> 111
            207 -> 156
            208 -> 206
            209 -> 67
            210 -> 112
            211 -> 26
            212 -> 0
            213 -> 243
            214 -> 79
            215 -> 55
            216 -> 102
            217 -> 98
            218 -> 92
            219 -> 84
            220 -> 57
            221 -> 239
            222 -> 120
            223 -> 74
            224 -> 212
            225 -> 140
            226 -> 40
            227 -> 13
            228 -> 80
            229 -> 136
            230 -> 171
            231 -> 191
            232 -> 24
            233 -> 172
            234 -> 194
            235 -> 15
            236 -> 177
            237 -> 121
            238 -> 246
            239 -> 126
            240 -> 137
            241 -> 93
            242 -> 125
            243 -> 149
            244 -> 235
            245 -> 101
            246 -> 220
            247 -> 118
            248 -> 164
            249 -> 158
            250 -> 95
            251 -> 232
            252 -> 14
            253 -> 76
            254 -> 128
            else -> 116
        }

        // Decodes an entry of the packed string table once and caches it
        private fun decodeString(index: Int, key: Int, seed: Int): String {
            // The slot comes from index, seed and a constant, masked to 16 bits. It must fall
            // within 0..14, the size of both arrays.
            val slot = (index xor seed xor 0x3f53) and 0xffff
            if (decodedStrings[slot] == null) {
                val chars = encodedStrings[slot]!!.toCharArray()
                // The first character's low byte, passed through substitute, gives a shift that is
                // subtracted from both starting keys.
                val shift = substitute(chars[0].code and 0xff)
                val mixed = key xor seed
                // The low byte of key xor seed seeds the key for even positions, and the next byte
                // seeds the key for odd positions. Each is reduced by the shift and wrapped back
                // into 0..255.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Characters alternate between the two keys by position. After each character its
                // key is rotated right by three bits within a byte and XORed with the decoded
                // character. For example, a key of 1 rotates to 32 before the XOR, so each output
                // depends on all earlier characters of the same parity.
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // The decoded string is interned and cached, so later calls for the same slot skip
                // the decoding and return the same instance.
                decodedStrings[slot] = String(chars).intern()
            }
            return decodedStrings[slot]!!
        }
    }
}
