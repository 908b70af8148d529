/*
 * Keeps the reactive state of a port-forwarding tab: flags for saving, remote mode, unsaved
 * changes and input errors, the selected port, and forwarded ports held in three lists by kind.
 * Ports are added and removed by their runtime type, so each one lands in the reverse, direct or
 * exposed list. Every change to any of those three lists rebuilds allForwardedPorts as their
 * concatenation in that fixed order. removeForwardedPortAt uses the same order, so an index into
 * allForwardedPorts removes the matching entry from its kind list.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedDirectPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedExposedPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedReversePortUiData

/**
 * As a data class, equality and copy cover only the constructor properties;
 * allListsForForwardedPorts and the subscriptions made in init are not part of them.
 */
data class PortForwardingTabState(
    var isSaving: Boolean = false,
    val hasPorts: Property<Boolean> = Property(false),
    val selectedPort: Property<ForwardedPortUiData?> = Property(null),
    val reverseForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
    val directForwardPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
    val exposedPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
    val allForwardedPorts: ViewableList<ForwardedPortUiData> = ViewableList(),
    val isRemote: Property<Boolean> = Property(false),
    val hasUnsavedChanges: OptProperty<Boolean> = OptProperty(false),
    var hasNoInputErrors: Property<Boolean> = Property(true),
) {
    /**
     * The order of this list sets the global index order used by removeForwardedPortAt and the
     * concatenation order in updateAllForwardedPortsList; the two must stay in step.
     */
    val allListsForForwardedPorts: List<ViewableList<ForwardedPortUiData>> =
        listOf(reverseForwardPorts, directForwardPorts, exposedPorts)

    init {
        // Subscriptions use Lifetime.Eternal and are never ended, so allForwardedPorts follows the
        // three kind lists for as long as this object lives.
        allListsForForwardedPorts.forEach { forwardedPorts ->
            forwardedPorts.advise(Lifetime.Eternal) {
                updateAllForwardedPortsList()
            }
        }
    }

    /**
     * Walks the kind lists in order, subtracting each size until the index fits. Example: reverse
     * has 2 ports and direct has 3, so index 3 skips reverse (3 - 2 = 1) and removes direct[1].
     */
    fun removeForwardedPortAt(index: Int): ForwardedPortUiData? {
        var indexInList = index
        for (list in allListsForForwardedPorts) {
            val listSize = list.count()
            if (indexInList < listSize) {
                return list.removeAt(indexInList)
            }
            indexInList -= listSize
        }
        // Reached when the index is at least the total count of all three lists. A negative index
        // instead goes straight to removeAt on the first list.
        return null
    }

    fun addForwardedPort(portData: ForwardedPortUiData) {
        // The add fires the list's listener, which rebuilds allForwardedPorts. A port of any other
        // subtype makes findTargetForwardedPortsList throw.
        findTargetForwardedPortsList(portData).add(portData)
    }

    fun addForwardedPorts(portsData: List<ForwardedPortUiData>) {
        // Each port is routed on its own, so allForwardedPorts is rebuilt once per port, not once
        // per batch.
        portsData.forEach(::addForwardedPort)
    }

    fun removeForwardedPort(portData: ForwardedPortUiData) {
        // Removes the first equal element from the list for the port's kind. If none is present,
        // the list stays as it was, and the Boolean result is dropped.
        findTargetForwardedPortsList(portData).remove(portData)
    }

    private fun findTargetForwardedPortsList(portUiData: ForwardedPortUiData):
            ViewableList<ForwardedPortUiData> {
        // Chooses the target list by runtime type. Any type not matched here raises
        // IllegalStateException, whose message ends with the class's simple name.
        return when {
            portUiData is ForwardedReversePortUiData ->
                reverseForwardPorts

            portUiData is ForwardedExposedPortUiData ->
                exposedPorts

            portUiData is ForwardedDirectPortUiData ->
                directForwardPorts

            else ->
                error(
                    decodeString(1039909380 + 16634, -1039909380 - 20693, 124007550783431L.toInt()) +
                            portUiData.javaClass.simpleName
                )
        }
    }

    /**
     * A full rebuild, not an incremental update: observers of allForwardedPorts see it cleared and
     * then refilled in reverse, direct, exposed order.
     */
    private fun updateAllForwardedPortsList() {
        allForwardedPorts.clear()
        allForwardedPorts.addAll(reverseForwardPorts)
        allForwardedPorts.addAll(directForwardPorts)
        allForwardedPorts.addAll(exposedPorts)
    }

    private companion object {
        /**
         * The table filled in the companion's init, read by decodeString at a computed index.
         */
        private val decodedStrings: Array<String?>
        /**
         * Holds each entry's finished result, at the same index, once decodeString has produced
         * it. It starts as all nulls and is the same size as the table.
         */
        private val stringCache: Array<String?>

        // Builds the encoded string table from two length-prefixed sources, each char XOR-ed with a rolling key.
        init {
            // Fixed capacity of 34 entries. count gives the next free slot and grows by one for
            // each segment read.
            val table = arrayOfNulls<String>(34)
            var count = 0
            var source = ""
            var sourceLength = "".length
            var partLength = 8
            var position = -1
            var xorKey = 123
            var secondPart = false
            while (true) {
                position++
                val chars = source.substring(position, position + partLength).toCharArray()
                for (j in chars.indices) {
                    // A per-position key that repeats every seven characters and is combined with
                    // the key for the current source.
                    val charKey = when (j % 7) {
                        0 -> 57
                        1 -> 26
                        2 -> 28
                        3 -> 62
                        4 -> 116
                        5 -> 6
                        else -> 19
                    }
                    chars[j] = (chars[j].code xor (xorKey xor charKey)).toChar()
                }
                // Interning means equal decoded segments share one String instance.
                table[count++] = String(chars).intern()
                position += partLength
                // While the source has characters left, the character just after a segment gives
                // the length of the next one.
                if (position < sourceLength) {
                    partLength = source[position].code
                    continue
                }
                // A second end of source stops the loop. After the first end, the state is reset
                // to read the second source with its own first length and key.
                if (secondPart) {
                    break
                }
                source = ""
                sourceLength = "".length
                partLength = 19
                position = -1
                xorKey = 42
                secondPart = true
            }
            decodedStrings = table
            stringCache = arrayOfNulls(34)
        }

        // Resolves an entry of the string table, decoding and caching it on first use.
        private fun decodeString(selector: Int, keyMix: Int, seed: Int): String {
            // Only the low 16 bits are kept. The result must fall within 0..33, or the array
            // access throws.
            val index = (selector xor seed xor 0xffff8d34.toInt()) and 0xffff
            if (stringCache[index] == null) {
                val chars = decodedStrings[index]!!.toCharArray()
                // The first character's low byte picks a shift from a fixed 256-entry lookup.
                val shift = when (chars[0].code and 0xff) {
                    0 -> 62; 1 -> 173; 2 -> 234; 3 -> 191; 4 -> 30; 5 -> 233; 6 -> 181; 7 -> 82
                    8 -> 132; 9 -> 32; 10 -> 184; 11 -> 58; 12 -> 113; 13 -> 48; 14 -> 244; 15 -> 205
                    16 -> 229; 17 -> 81; 18 -> 134; 19 -> 217; 20 -> 186; 21 -> 202; 22 -> 165; 23 -> 42
                    24 -> 135; 25 -> 143; 26 -> 200; 27 -> 150; 28 -> 206; 29 -> 5; 30 -> 91; 31 -> 174
                    32 -> 125; 33 -> 179; 34 -> 230; 35 -> 154; 36 -> 216; 37 -> 160; 38 -> 94; 39 -> 87
                    40 -> 192; 41 -> 104; 42 -> 249; 43 -> 222; 44 -> 22; 45 -> 67; 46 -> 149; 47 -> 203
                    48 -> 25; 49 -> 10; 50 -> 250; 51 -> 83; 52 -> 162; 53 -> 7; 54 -> 169; 55 -> 12
                    56 -> 93; 57 -> 242; 58 -> 106; 59 -> 56; 60 -> 105; 61 -> 138; 62 -> 141; 63 -> 152
                    64 -> 34; 65 -> 75; 66 -> 247; 67 -> 96; 68 -> 196; 69 -> 231; 70 -> 183; 71 -> 157
                    72 -> 123; 73 -> 198; 74 -> 131; 75 -> 35; 76 -> 201; 77 -> 126; 78 -> 145; 79 -> 142
                    80 -> 139; 81 -> 76; 82 -> 29; 83 -> 130; 84 -> 69; 85 -> 43; 86 -> 26; 87 -> 248
                    88 -> 225; 89 -> 51; 90 -> 38; 91 -> 41; 92 -> 194; 93 -> 119; 94 -> 215; 95 -> 209
                    96 -> 101; 97 -> 236; 98 -> 4; 99 -> 52; 100 -> 103; 101 -> 147; 102 -> 171; 103 -> 254
                    104 -> 90; 105 -> 197; 106 -> 166; 107 -> 98; 108 -> 110; 109 -> 120; 110 -> 221; 111 -> 89
                    112 -> 15; 113 -> 177; 114 -> 37; 115 -> 243; 116 -> 219; 117 -> 3; 118 -> 226; 119 -> 241
                    120 -> 155; 121 -> 80; 122 -> 33; 123 -> 246; 124 -> 122; 125 -> 6; 126 -> 77; 127 -> 148
                    128 -> 47; 129 -> 111; 130 -> 11; 131 -> 46; 132 -> 107; 133 -> 73; 134 -> 210; 135 -> 27
                    136 -> 108; 137 -> 0; 138 -> 170; 139 -> 153; 140 -> 9; 141 -> 218; 142 -> 79; 143 -> 72
                    144 -> 182; 145 -> 28; 146 -> 146; 147 -> 102; 148 -> 227; 149 -> 151; 150 -> 129; 151 -> 66
                    152 -> 17; 153 -> 117; 154 -> 127; 155 -> 207; 156 -> 188; 157 -> 74; 158 -> 156; 159 -> 60
                    160 -> 8; 161 -> 172; 162 -> 239; 163 -> 55; 164 -> 21; 165 -> 61; 166 -> 211; 167 -> 36
                    168 -> 99; 169 -> 88; 170 -> 167; 171 -> 97; 172 -> 114; 173 -> 54; 174 -> 235; 175 -> 121
                    176 -> 49; 177 -> 220; 178 -> 253; 179 -> 118; 180 -> 178; 181 -> 124; 182 -> 84; 183 -> 19
                    184 -> 232; 185 -> 14; 186 -> 245; 187 -> 63; 188 -> 240; 189 -> 53; 190 -> 193; 191 -> 237
                    192 -> 92; 193 -> 70; 194 -> 40; 195 -> 164; 196 -> 224; 197 -> 59; 198 -> 50; 199 -> 68
                    200 -> 180; 201 -> 214; 202 -> 1; 203 -> 251; 204 -> 85; 205 -> 158; 206 -> 185; 207 -> 136
                    208 -> 18; 209 -> 95; 210 -> 223; 211 -> 190; 212 -> 168; 213 -> 255; 214 -> 116; 215 -> 112
                    216 -> 20; 217 -> 228; 218 -> 144; 219 -> 213; 220 -> 238; 221 -> 163; 222 -> 140; 223 -> 57
                    224 -> 16; 225 -> 65; 226 -> 252; 227 -> 64; 228 -> 204; 229 -> 133; 230 -> 86; 231 -> 199
                    232 -> 208; 233 -> 78; 234 -> 159; 235 -> 137; 236 -> 161; 237 -> 189; 238 -> 23; 239 -> 128
                    240 -> 176; 241 -> 2; 242 -> 100; 243 -> 44; 244 -> 13; 245 -> 45; 246 -> 71; 247 -> 31
                    248 -> 187; 249 -> 115; 250 -> 39; 251 -> 212; 252 -> 24; 253 -> 109; 254 -> 195
                    else -> 175
                }
                // The low byte of keyMix xor seed seeds the key for even positions, and the next
                // byte seeds the key for odd positions. Each has the shift subtracted and is
                // wrapped into 0..255. Example: a low byte of 16 with a shift of 30 gives -14,
                // which becomes 242.
                val mixed = keyMix xor seed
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
                        // The key is rotated right by three bits within a byte and then XOR-ed
                        // with the character just produced, so each later key depends on the
                        // earlier output.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // The decode gives the same result for the same entry, so two concurrent first
                // calls would only store equal strings.
                stringCache[index] = String(chars).intern()
            }
            return stringCache[index]!!
        }
    }
}
