/*
 * Collects the screen regions of two kinds of controls into java.awt.geom.Area shapes in
 * drawComponent's coordinates, then fills them with translucent colours read from the registry.
 * The first kind is any component with a non-null client property under a decoded key, or a
 * BeControlsAccessibleJPanel; the second is any LuxFrontendPanel. Components are fed one at a time
 * to handleComponent with their ancestor chain, which adds or subtracts visible bounds depending
 * on nesting. Lists, tables and trees outside both kinds go through handleRenderersIfNeeded and
 * handleRenderer so that controls drawn by cell renderers are found too. The three shape fields
 * are state that these calls accumulate, so paint must run after every component has been handled,
 * and a subtraction removes only area that was added before it. Registry keys and the client
 * property key come from decryptString, which decodes on first use the slots filled by the
 * companion's init.
 */
package com.jetbrains.thinclient.lux.service

import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.ui.JBColor
import com.intellij.util.containers.JBIterable
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Color
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.geom.GeneralPath
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree
import javax.swing.ListCellRenderer
import javax.swing.SwingUtilities

/**
 * The class is responsible for calculating and drawing shapes of components that are supported by this feature.
 */
internal class AreaPainter(
  val drawComponent: Component,
  val g: Graphics2D,
) {

  /**
   * Area of BE custom components.
   */
  private val beControlShape = Area()

  /**
   * Area of Lux controls.
   */
  private val luxControlShape = Area()

  /**
   * Borders of Lux controls located inside BE custom components.
   */
  private val beControlLine = GeneralPath()

  /**
   * The first element of parents is skipped, and the nearest remaining Lux or Be component is
   * taken as parent; it is null when none qualifies, and both extension checks return false for a
   * null receiver.
   */
  fun handleComponent(component: JComponent, parents: JBIterable<Component>) {
    val parent = parents.skip(1).find { it.isLuxControl() || it.isBeControl() }

    val isBeControl = component.isBeControl()
    val isLuxControl = component.isLuxControl()
    val isUnderBeControl = parent.isBeControl()
    val isUnderLuxControl = parent.isLuxControl()

    // The branches are tested in order, so a component that passes both checks is treated as a Be
    // control. A nested control of the same kind as its qualifying ancestor contributes nothing. A
    // plain component under a Be control matches no branch and has no effect.
    when {
      // Be control of Be control
      isBeControl && isUnderBeControl -> return

      // Lux control of Lux control
      isLuxControl && isUnderLuxControl -> return

      // Be control
      isBeControl -> {
        val rect = component.visibleBounds()
        beControlShape.add(Area(rect))
        if (isUnderLuxControl) {
          // If Be control is located inside Lux control, then it obscures that part of the Lux control
          luxControlShape.subtract(Area(rect))
        }
      }

      // Lux control
      isLuxControl -> {
        val rect = component.visibleBounds()
        // The Lux rectangle is kept whole even inside a Be control, and its outline is saved in
        // beControlLine so that paint can draw a border where the Be fill was cut away.
        luxControlShape.add(Area(rect))
        if (isUnderBeControl) {
          // If Lux control is located inside Be control, then it obscures other controls within that Be control
          beControlLine.append(rect, false)
          beControlShape.subtract(Area(rect))
        }
      }

      // Interference with the elements
      isUnderLuxControl -> {
        // A plain component inside a Lux control cuts its visible bounds out of both shapes,
        // including Be area that earlier calls added.
        val rect = component.visibleBounds()
        luxControlShape.subtract(Area(rect))
        beControlShape.subtract(Area(rect))

        return
      }

      // Only components with no qualifying ancestor have their cell renderers inspected.
      !isUnderBeControl -> {
        handleRenderersIfNeeded(component)
      }
    }
  }

  /**
   * Some [component]s, such as lists, tables and trees can contain renderer components inside.
   */
  fun handleRenderersIfNeeded(component: JComponent) {
    // The flag is read from the registry once per call and passed to every handleRenderer call.
    // When it is false, handleRenderer uses the host's whole visible rectangle, so a single item
    // is enough.
    val preciseHighlighting =
      Registry.get(
        decryptString(
          2011334138,
          -2011352829,
          2011355657
        )
      ).asBoolean()

    if (component is JTree) {
      // TODO: it doesn´t handle hover state and selection state properly for BE controls that are represented as
      // Swing components
      // TODO: expanded = false, leaf = true
      for (row in 0 until component.rowCount) {
        // The renderer is asked for an unselected, unfocused cell.
        val value = component.getPathForRow(row).lastPathComponent
        val treeCellRendererComponent =
          component.cellRenderer.getTreeCellRendererComponent(
            component,
            value,
            false,
            false,
            true,
            row,
            false
          )

        // The row bounds are in the tree's coordinates, which is what handleRenderer expects of
        // the renderer's bounds when it offsets and clips child controls.
        treeCellRendererComponent.bounds = component.getRowBounds(row)
        handleRenderer(component, treeCellRendererComponent, value, preciseHighlighting)

        // Without precise highlighting only the first row is handled
        if (!preciseHighlighting) return
      }
    } else if (component is JTable) {
      // Every column of a row is handled before the precise-highlighting check, so without it the
      // whole first row is processed, not just one cell.
      for (row in 0 until component.rowCount) {
        for (col in 0 until component.columnCount) {
          val value = component.getValueAt(row, col)
          val tableCellRendererComponent =
            component.getCellRenderer(row, col).getTableCellRendererComponent(component,
                                                                              value,
                                                                              false,
                                                                              false,
                                                                              row,
                                                                              col)

          // The cell rectangle excludes intercell spacing because the last argument is false.
          tableCellRendererComponent.bounds = component.getCellRect(row, col, false)

          handleRenderer(component, tableCellRendererComponent, value, preciseHighlighting)
        }

        // Without precise highlighting only the first row is handled
        if (!preciseHighlighting) return
      }
    }
    else if (component is JList<*>) {
      for (ind in 0 until component.model.size) {
        val value = component.model.getElementAt(ind)

        // The cast lets the element of an unknown element type be passed to the renderer as is.
        @Suppress("UNCHECKED_CAST")
        val listCellRendererComponent =
          (component.cellRenderer as ListCellRenderer<Any?>).getListCellRendererComponent(
            component,
            value,
            ind,
            false,
            false
          )

        // getCellBounds(ind, ind) yields the rectangle of this single item in list coordinates.
        listCellRendererComponent.bounds = component.getCellBounds(ind, ind)
        handleRenderer(component, listCellRendererComponent, value, preciseHighlighting)

        // Without precise highlighting only the first item is handled
        if (!preciseHighlighting) return
      }
    }
  }

  /**
   * Works in two modes. The simple mode classifies the host's whole visible rectangle by the first
   * matching control in the renderer. The precise mode adds each matching control inside the
   * renderer, clipped to the renderer and mapped to drawComponent coordinates.
   */
  fun handleRenderer(component: JComponent,
                     rendererComponent: Component,
                     nodeValue: Any?,
                     preciseHighlighting: Boolean) {
    // only the simplest highlighting works for `BeControl` data,
    // so the visible rectangle of the component will be highlighted in such cases
    if (!preciseHighlighting || nodeValue.isBeControlData()) {
      val rect = component.visibleBounds()
      // This is a pre-order search over visible components only, so an outer control wins over the
      // ones it contains. firstControl stays null when none matches.
      val firstControl = UIUtil.uiTraverser(rendererComponent)
                          .preOrderDfsTraversal()
                          .filter { it.isVisible }
                          .filter { it.isLuxControl() || it.isBeControl() }
                          .first()
      when {
        // BeControl data wins even when the renderer holds a Lux control. If nothing matches and
        // the data is not a BeControl, nothing is added.
        firstControl.isBeControl() || nodeValue.isBeControlData() -> {
          beControlShape.add(Area(rect))
        }
        firstControl.isLuxControl() -> {
          luxControlShape.add(Area(rect))
        }
      }
    } else {
      // The children are laid out so that their sizes and locations match the bounds just assigned
      // to the renderer, because the conversions below read them.
      UIUtil.layoutRecursively(rendererComponent)
      // Both rectangles are in host coordinates. For example, a list item at y=400 with height 20
      // in a list whose visible rectangle spans y 0..300 gives an empty intersection and is
      // skipped.
      val visibleRendererBounds = rendererComponent.bounds.intersection(component.visibleRect)

      if (visibleRendererBounds.isEmpty) return

      UIUtil.uiTraverser(rendererComponent).preOrderDfsTraversal()
        .filter { it.isVisible }
        .filter { it.isLuxControl() || it.isBeControl() }
        .forEach { uiComponent ->

          val controlShape =
            when {
              // The Be check comes first, so a component matching both kinds goes to
              // beControlShape.
              uiComponent.isBeControl() -> {
                beControlShape
              }

              uiComponent.isLuxControl() -> {
                luxControlShape
              }

              else -> return@forEach
            }

          // The control's own rectangle is mapped into the renderer's coordinate space.
          val convertedRect: Rectangle = SwingUtilities.convertRectangle(uiComponent,
                                                                         Rectangle(uiComponent.size),
                                                                         rendererComponent)

          // The clip keeps only the part inside the renderer. For example, a control at x=-5 with
          // width 30 in a renderer 100 wide becomes x 0..25.
          val intersect = convertedRect.intersection(Rectangle(0, 0, rendererComponent.width, rendererComponent.height))

          if (intersect.isEmpty) return@forEach

          // Transform coordinates to be inside the tree/table/etc
          intersect.x += rendererComponent.x
          intersect.y += rendererComponent.y
          // From the host, the rectangle is mapped into drawComponent's space, which all three
          // shapes share.
          val rect: Rectangle = SwingUtilities.convertRectangle(component, intersect, drawComponent)

          controlShape.add(Area(rect))
        }
    }
  }

  /**
   * Converts the receiver's visible part from its own coordinates into drawComponent's, the space
   * of all accumulated shapes.
   */
  private fun JComponent.visibleBounds(): Rectangle =
    SwingUtilities.convertRectangle(this, visibleRect, drawComponent)

  /**
   * Each colour combines a registry colour with a registry alpha. The Lux fill is painted first
   * and the Be fill over it, so where both overlap the translucent colours blend. The border path
   * is drawn last in the Be colour at full opacity.
   */
  fun paint() {
    // Special colors for identifying highlighted components
    val beFrontendColor = getColor(
      Registry.get(decryptString(-1905467555,
                                 -1905487312,
                                 -1905491805)),
      Registry.get(decryptString(-1905467554,
                                 1905464522,
                                 -1905491805))
    )
    val beBackendColor = getColor(
      Registry.get(
        decryptString(
          -1905467553,
          1905466504,
          -1905491805
        )
      ),
      Registry.get(
        decryptString(
          -1905467560,
          1905477052,
          -1905491805
        )
      )
    )

    if (!luxControlShape.isEmpty) {
      g.color = beFrontendColor
      g.fill(luxControlShape)
    }

    if (!beControlShape.isEmpty) {
      g.color = beBackendColor
      g.fill(beControlShape)
    }

    g.color = UIUtil.toAlpha(beBackendColor, 255)
    g.draw(beControlLine)
  }

  /**
   * A non-JComponent can qualify only as a BeControlsAccessibleJPanel, and a null receiver never
   * qualifies. The property key is decoded once and then read from the cache.
   */
  private fun Component?.isBeControl(): Boolean {
    return this is JComponent && getClientProperty(
      decryptString(
        37846460,
        37841145,
        37823046
      )) != null ||
           this is BeControlsAccessibleJPanel
  }

  private fun Component?.isLuxControl(): Boolean = this is LuxFrontendPanel

  private fun Any?.isBeControlData(): Boolean = this is BeControl

  /**
   * The colour falls back to JBColor.MAGENTA when the registry value does not parse as a colour,
   * and the alpha is taken from the integer registry value.
   */
  private fun getColor(colorValue: RegistryValue,
                       alphaValue: RegistryValue): Color {
    return UIUtil.toAlpha(colorValue.asColor(JBColor.MAGENTA)!!, alphaValue.asInteger())
  }

  /**
   * encryptedStrings is filled once by init, and decryptedStrings caches the decoded result per
   * slot. Both have 15 slots, which bounds every index that decryptString computes.
   */
  companion object {
    private val encryptedStrings: Array<String?> = arrayOfNulls(15)
    private val decryptedStrings: Array<String?> = arrayOfNulls(15)

    // Unpacks the length-prefixed string constants of both packed segments
    init {
      var index = 0
      // Each triple gives a packed text, the length of its first entry and a per-segment mask.
      // index runs on across both segments, so the entries of the second follow those of the
      // first.
      for ((packed, firstLength, mask) in listOf(Triple("", 13, 31), Triple("", 17, 108))) {
        // In each entry, the character right after it holds the length of the next entry. For
        // example, with a first length of 13 the first entry covers positions 0..12, position 13
        // holds the next length, and the next entry starts at 14 because of the increment at the
        // top of the loop.
        var length = firstLength
        var position = -1
        while (true) {
          position++
          val chars = packed.substring(position, position + length).toCharArray()
          for (i in chars.indices) {
            // Each character is XORed with the segment mask combined with a seven-step pattern
            // from charMask, so the key repeats every seven characters.
            chars[i] = (chars[i].code xor (mask xor charMask(i % 7))).toChar()
          }
          encryptedStrings[index++] = String(chars).intern()
          position += length
          if (position >= packed.length) break
          length = packed[position].code
        }
      }
    }

    /**
     * Only positions 0..6 are ever passed, since callers use i % 7, so the else branch serves
     * position 6.
     */
    private fun charMask(position: Int): Int =
      when (position) {
        0 -> 90
        1 -> 14
        2 -> 69
        3 -> 102
        4 -> 77
        5 -> 30
        else -> 78
      }

    // Decodes a string constant lazily and caches the result
    private fun decryptString(slot: Int, seed: Int, key: Int): String {
      // The three arguments combine into a slot index that must fall in 0..14 or the array access
      // throws.
      val index = (slot xor key xor 0x5ff7) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The first character's low byte, run through substitution, gives a shift that is
        // subtracted from both starting keys.
        val shift = substitution(chars[0].code and 0xff)
        val mixed = seed xor key
        // The even key comes from the low byte and the odd key from the second byte of seed xor
        // key. Each wraps into 0..255, so a byte of 10 with a shift of 14 gives 252.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd characters use separate keys. After each character, its key is rotated
        // right by 3 within 8 bits and XORed with the decoded character, so 9 rotates to 33 before
        // the XOR, and each later character depends on the earlier ones of the same parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The cache is keyed by slot alone, so later calls for that slot return the first result
        // whatever seed and key they pass.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }

    /**
     * This is a lookup over byte values: 0..254 are listed and anything else, such as 255, maps to
     * 17. Its only use is the shift in decryptString.
     */
    private fun substitution(value: Int): Int =
      when (value) {
        0 -> 14
        1 -> 213
        2 -> 59
        3 -> 122
        4 -> 172
        5 -> 199
        6 -> 45
        7 -> 83
        8 -> 114
        9 -> 52
        10 -> 68
        11 -> 165
        12 -> 95
        13 -> 76
        14 -> 7
        15 -> 214
        16 -> 236
        17 -> 178
        18 -> 195
        19 -> 171
        20 -> 187
        21 -> 42
        22 -> 185
        23 -> 238
        24 -> 186
        25 -> 233
        26 -> 151
        27 -> 244
        28 -> 43
        29 -> 147
        30 -> 117
        31 -> 173
        32 -> 61
        33 -> 155
        34 -> 88
        35 -> 120
        36 -> 243
        37 -> 5
        38 -> 85
        39 -> 159
        40 -> 221
        41 -> 177
        42 -> 156
        43 -> 113
        44 -> 136
        45 -> 157
        46 -> 108
        47 -> 247
        48 -> 232
        49 -> 74
        50 -> 70
        51 -> 30
        52 -> 119
        53 -> 103
        54 -> 181
        55 -> 168
        56 -> 215
        57 -> 49
        58 -> 77
        59 -> 75
        60 -> 223
        61 -> 63
        62 -> 56
        63 -> 249
        64 -> 138
        65 -> 39
        66 -> 180
        67 -> 97
        68 -> 210
        69 -> 64
        70 -> 55
        71 -> 50
        72 -> 62
        73 -> 51
        74 -> 217
        75 -> 128
        76 -> 123
        77 -> 22
        78 -> 19
        79 -> 118
        80 -> 87
        81 -> 21
        82 -> 101
        83 -> 124
        84 -> 38
        85 -> 206
        86 -> 241
        87 -> 252
        88 -> 235
        89 -> 66
        90 -> 149
        91 -> 99
        92 -> 227
        93 -> 148
        94 -> 33
        95 -> 18
        96 -> 91
        97 -> 228
        98 -> 189
        99 -> 145
        100 -> 218
        101 -> 182
        102 -> 69
        103 -> 154
        104 -> 1
        105 -> 80
        106 -> 115
        107 -> 71
        108 -> 179
        109 -> 73
        110 -> 109
        111 -> 36
        112 -> 82
        113 -> 2
        114 -> 197
        115 -> 255
        116 -> 0
        117 -> 94
        118 -> 234
        119 -> 25
        120 -> 26
        121 -> 84
        122 -> 174
        123 -> 98
        124 -> 231
        125 -> 169
        126 -> 245
        127 -> 196
        128 -> 198
        129 -> 160
        130 -> 47
        131 -> 166
        132 -> 190
        133 -> 251
        134 -> 93
        135 -> 37
        136 -> 127
        137 -> 44
        138 -> 53
        139 -> 112
        140 -> 111
        141 -> 24
        142 -> 170
        143 -> 126
        144 -> 194
        145 -> 208
        146 -> 240
        147 -> 203
        148 -> 35
        149 -> 107
        150 -> 175
        151 -> 46
        152 -> 176
        153 -> 131
        154 -> 90
        155 -> 8
        156 -> 40
        157 -> 16
        158 -> 137
        159 -> 23
        160 -> 253
        161 -> 230
        162 -> 207
        163 -> 229
        164 -> 60
        165 -> 3
        166 -> 200
        167 -> 133
        168 -> 191
        169 -> 226
        170 -> 188
        171 -> 34
        172 -> 211
        173 -> 86
        174 -> 140
        175 -> 239
        176 -> 130
        177 -> 205
        178 -> 105
        179 -> 143
        180 -> 254
        181 -> 209
        182 -> 9
        183 -> 6
        184 -> 246
        185 -> 31
        186 -> 158
        187 -> 201
        188 -> 81
        189 -> 202
        190 -> 167
        191 -> 162
        192 -> 129
        193 -> 161
        194 -> 125
        195 -> 163
        196 -> 141
        197 -> 204
        198 -> 248
        199 -> 192
        200 -> 237
        201 -> 164
        202 -> 219
        203 -> 222
        204 -> 72
        205 -> 13
        206 -> 78
        207 -> 135
        208 -> 132
        209 -> 4
        210 -> 216
        211 -> 54
        212 -> 183
        213 -> 220
        214 -> 15
        215 -> 134
        216 -> 12
        217 -> 104
        218 -> 106
        219 -> 89
        220 -> 116
        221 -> 32
        222 -> 139
        223 -> 184
        224 -> 11
        225 -> 29
        226 -> 92
        227 -> 28
        228 -> 110
        229 -> 224
        230 -> 10
        231 -> 121
        232 -> 146
        233 -> 27
        234 -> 57
        235 -> 242
        236 -> 142
        237 -> 150
        238 -> 153
        239 -> 48
        240 -> 212
        241 -> 41
        242 -> 152
        243 -> 79
        244 -> 58
        245 -> 20
        246 -> 193
        247 -> 67
        248 -> 65
        249 -> 144
        250 -> 102
        251 -> 100
        252 -> 250
        253 -> 96
        254 -> 225
        else -> 17
      }
  }
}
