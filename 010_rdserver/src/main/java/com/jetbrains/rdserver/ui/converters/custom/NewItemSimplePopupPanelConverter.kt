/*
 * Turns a new-item popup panel into a remote UI model. It walks the Swing component tree
 * depth-first, converts each component with toBeModel and flattens each result's descendants into
 * one stream. From that stream it takes the first text box and the first tree grid. Enter in the
 * text box and double-click in the grid both call the panel's apply action, and Up/Down in the
 * text box move the grid selection with wrap-around. The companion object fills a string table
 * once in its initializer; decodeString turns entries into text on first use and caches them.
 */
package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.ide.ui.newItemPopup.NewItemSimplePopupPanel
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeScrollSettings
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.extensions.descendants
import com.jetbrains.rd.ui.bedsl.extensions.descendantsOfType
import com.jetbrains.rd.ui.bedsl.withCustomShortcut
import com.jetbrains.rd.ui.bedsl.withDoubleClick
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.ui.converters.RdConverter
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import javax.swing.JComponent

class NewItemSimplePopupPanelConverter : RdConverter<NewItemSimplePopupPanel> {
    override fun convert(component: NewItemSimplePopupPanel, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
        // Only JComponent children are followed, so plain AWT children and everything below them
        // are skipped.
        val converted = TreeTraverse.descendantsDfs(component as JComponent) { it.components.filterIsInstance<JComponent>().asSequence() }
            .map { it.toBeModel(trackOptions, lifetime).descendants() }
            .flatten()

        val textBox = converted.filterIsInstance<BeTextBox>().firstOrNull()

        // With no text box found, this does nothing and no style is set.
        textBox?.validationStyle?.set(ValidationStyle.InnerBorder)

        val list = converted.filterIsInstance<BeTreeGrid>().firstOrNull()

        // Enter in the text box applies the popup
        val textBoxBehaviorWrapper = if (textBox != null) {
            // The apply action is fed null. The handler only runs while the popup's lifetime is
            // alive.
            textBox.withCustomShortcut(lifetime, CommonShortcuts.ENTER, true) {
                component.applyAction.consume(null)
            }
        } else null

        // Without a list of several items only the text box is shown, or a notice if there is none
        if (list == null || list.fakeRoot.children.isEmpty() || list.fakeRoot.children.size == 1) {
            // With no text box and too few list items, the result is a single label whose text
            // comes from the bundle under a key given by decodeString.
            return textBoxBehaviorWrapper
                ?: label(SplitBackendBundle.message(decodeString(1665113280 - 39028, -1665113280 - -23416, 76099895654841L.toInt())))
        }

        // A list of two or more items without a text box is returned as is, so it gets no
        // double-click apply and no keyboard wrap-around.
        if (textBoxBehaviorWrapper == null) return list

        list.configuration.autoScroll.set(BeScrollSettings.AUTOSCROLL_TO_SELECTION)
        // The lines are copied once into a fixed list, so the Up/Down handlers work on the lines
        // present now and never see lines added later.
        val lines = list.descendantsOfType(BeTreeGridLine::class.java).toList()
        // Looks like the selection does not wrap up.
        // Custom keystrokes must be added.
        val navigableTextBox = textBoxBehaviorWrapper.withCustomShortcut(lifetime, CommonShortcuts.getMoveUp(), true) {
            val i = lines.indexOfFirst { it.isSelected.value }
            if (i < 0) return@withCustomShortcut
            lines[i].isSelected.value = false

            // Keep looping
            val prevIndex = if (i == 0) lines.size - 1 else i - 1
            lines[prevIndex].isSelected.value = true
        }
        navigableTextBox.withCustomShortcut(lifetime, CommonShortcuts.getMoveDown(), true) {
            val i = lines.indexOfFirst { it.isSelected.value }
            if (i < 0) return@withCustomShortcut
            lines[i].isSelected.value = false

            // Keep looping
            val nextIndex = if (i == lines.size - 1) 0 else i + 1
            lines[nextIndex].isSelected.value = true
        }
        val listBehaviorWrapper = list.withDoubleClick(lifetime) { component.applyAction.consume(null) }
        // The text box row sits above the list row, and the list row carries the double-click
        // apply.
        return verticalGrid {
            row { textBoxBehaviorWrapper }
            row { listBehaviorWrapper }
        }
    }

    companion object {
        /**
         * A cycle of seven masks that unpack applies by character position modulo 7, so the ninth
         * character (j = 8) uses the value 70.
         */
        private val SEGMENT_MASKS = intArrayOf(107, 70, 47, 65, 104, 114, 22)

        /**
         * Holds 256 entries, one per value of a character's low byte. decodeString reads it with
         * the first character of a stored string to get a shift.
         */
        private val KEY_TABLE = intArrayOf(
            50, 244, 35, 237, 155, 18, 89, 33, 182, 80,
            64, 181, 191, 152, 100, 1, 199, 226, 111, 210,
            106, 41, 144, 96, 187, 3, 5, 225, 249, 205,
            17, 136, 197, 133, 101, 61, 55, 29, 160, 211,
            220, 238, 151, 233, 190, 130, 166, 193, 163, 73,
            245, 119, 218, 131, 47, 192, 232, 203, 195, 118,
            202, 201, 158, 82, 92, 125, 178, 224, 154, 13,
            247, 198, 99, 219, 240, 169, 110, 114, 10, 30,
            223, 185, 213, 9, 186, 214, 252, 42, 253, 70,
            53, 188, 222, 105, 208, 204, 132, 243, 75, 66,
            113, 123, 45, 167, 34, 146, 194, 23, 145, 26,
            206, 229, 251, 58, 46, 122, 121, 2, 32, 234,
            254, 25, 63, 87, 65, 16, 62, 209, 60, 184,
            68, 36, 177, 150, 78, 76, 212, 239, 83, 54,
            93, 19, 7, 174, 235, 164, 98, 120, 250, 14,
            227, 44, 115, 4, 77, 128, 37, 15, 157, 22,
            137, 153, 189, 196, 6, 165, 51, 173, 172, 59,
            91, 176, 74, 109, 27, 86, 200, 84, 129, 170,
            127, 12, 142, 88, 95, 103, 126, 43, 71, 246,
            57, 171, 143, 183, 56, 24, 38, 72, 241, 138,
            81, 90, 141, 159, 97, 117, 0, 180, 102, 94,
            135, 39, 116, 108, 156, 216, 221, 147, 85, 231,
            31, 149, 148, 248, 69, 52, 228, 139, 134, 162,
            161, 215, 67, 104, 175, 124, 112, 28, 107, 48,
            11, 21, 236, 79, 255, 179, 40, 217, 242, 140,
            207, 20, 49, 230, 8, 168
        )

        /**
         * Filled once by the initializer and not changed afterwards.
         */
        private val encodedStrings: Array<String?>
        /**
         * A cache with one slot per stored string; a slot stays null until decodeString first asks
         * for that index.
         */
        private val decodedStrings: Array<String?>

        init {
            val strings = arrayOfNulls<String>(11)
            var count = 0
            // The first call writes from slot 0 and returns the next free slot. The second call
            // continues from that slot.
            count = unpack("", 9, 63, strings, count)
            unpack("", 2, 17, strings, count)
            encodedStrings = strings
            decodedStrings = arrayOfNulls(11)
        }

        // Splits a blob of length-prefixed segments and unmasks each segment
        private fun unpack(blob: String, firstLength: Int, key: Int, out: Array<String?>, start: Int): Int {
            // The first segment's length is given by the caller. Each later segment is preceded by
            // one character whose code is its length.
            var index = start
            var length = firstLength
            var pos = 0
            while (true) {
                val chars = blob.substring(pos, pos + length).toCharArray()
                for (j in chars.indices) {
                    // The mask depends on the position within the segment, not within the whole
                    // blob.
                    chars[j] = (chars[j].code xor (key xor SEGMENT_MASKS[j % 7])).toChar()
                }
                out[index++] = String(chars).intern()
                pos += length
                // The return value is the slot after the last one written, which lets calls be
                // chained.
                if (pos >= blob.length) return index
                length = blob[pos].code
                pos++
            }
        }

        private fun decodeString(id: Int, seed: Int, salt: Int): String {
            // The three arguments are folded together and kept to 16 bits to pick a slot.
            val index = (id xor salt xor 0x7df1) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                val shift = KEY_TABLE[chars[0].code and 0xff]
                val mixed = seed xor salt
                // The two keys come from the low byte and the second byte of seed xor salt, each
                // minus the shift and wrapped into 0..255. For example, a low byte of 10 with a
                // shift of 30 gives -20, which becomes 236.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // The even and odd positions each keep a rolling key. The key is rotated
                        // right by 3 within 8 bits and mixed with the character just produced; for
                        // example, key 1 rotates to 32 before the xor.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // The result is stored in the cache, so later calls with the same index return the
                // same string without repeating the work.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }
}
