/*
 * Mirrors a Swing JComboBox as a remote UI control: an editable box becomes a BeEditorComboBox
 * wrapping its converted editor component, and a read-only box becomes a BeComboBox built with the
 * combobox DSL. Items are made by running the box's cell renderer over each model element and
 * converting the component it returns. Selection changes from the remote control are written back
 * to the Swing box between the TrackOptions beforeModelChange and afterModelChange hooks. For
 * read-only boxes, a list listener tied to the lifetime rebuilds the items whenever the Swing
 * model changes. A companion table supplies the client property keys and values, decoded on first
 * use and cached.
 */
package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeEditorComboBox
import com.jetbrains.ide.model.uiautomation.BeEmptyBorder
import com.jetbrains.ide.model.uiautomation.ValidationResult
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.ide.model.uiautomation.ValidationStyle
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.utils.ComponentPropertiesTrackerUtil

import javax.swing.JComboBox
import javax.swing.JList
import javax.swing.event.ListDataEvent
import javax.swing.event.ListDataListener

/**
 * Generic over the element type T so the model's getElementAt results can be passed straight to
 * the box's renderer.
 */
class JComboBoxConverter<T> : RdConverter<JComboBox<T>> {

  /**
   * The editable flag is read once, so a box that later switches between editable and read-only
   * keeps the control type chosen here.
   */
  override fun convert(component: JComboBox<T>, trackOptions: TrackOptions, lifetime: Lifetime): BeControl {
    val model = if (!component.isEditable) {
      getNonEditable(component, lifetime, trackOptions)
    } else {
      getEditable(component, lifetime, trackOptions)
    }.apply {
      enabled.set(component.isEnabled)

      // Shared tracking runs inside apply, so it is attached to whichever control type was built.
      ComponentPropertiesTrackerUtil.trackComponentDefaultProperties(component, trackOptions, this, lifetime)

      // A named client property drives validation: one value gives an error state, another a
      // warning, and null gives passed. Any other value matches no branch and leaves the current
      // validation result unchanged.
      ComponentPropertiesTrackerUtil.trackComponentNamedProperty(component, decodeString(802711448, -802701536, 133173248249454L.toInt()), trackOptions, lifetime) {
        // One seed is shared by both value lookups in the when branches.
        val seed = 24557224333183L.toInt()
        when (it) {
          decodeString(1398646413, 1398665564, seed) -> validationResult.set(ValidationResult(ValidationStates.validationError))
          decodeString(1398646402, -1398645781, seed) -> validationResult.set(ValidationResult(ValidationStates.validationWarning))
          null -> validationResult.set(ValidationResult(ValidationStates.validationPassed))
        }
      }
      // Keeps a handle on the built control so the border branch can return it wrapped.
      val beModel = this

      // The client property switches the border off
      if (component.getClientProperty(decodeString(802711455, 802713167, 133173248249454L.toInt())) == true) {
        // This return is non-local and leaves convert itself, so the caller receives the bordered
        // wrapper instead of the bare control.
        return beModel.withBorder(BeEmptyBorder())
      }
    }

    return model
  }

  /**
   * Items are converted once here, and no list listener is attached, so changes to the Swing model
   * after conversion do not reach the editable control's values.
   */
  private fun getEditable(component: JComboBox<T>, lifetime: Lifetime, trackOptions: TrackOptions): BeEditorComboBox {
    val items = convertEditableItems(component, trackOptions, lifetime)
    // The editor is converted with the caller's full TrackOptions, unlike the items, which use a
    // reduced set.
    val editor = component.editor.editorComponent.toBeModel(trackOptions, lifetime)
    val beComboBox = BeEditorComboBox(editor)
    beComboBox.values.addAll(items)
    beComboBox.validationStyle.set(ValidationStyle.Border)
    // Unlike the read-only path, this handler does not check modelChangeTrack and always writes to
    // the original component.
    beComboBox.selectedIndex.change.advise(lifetime) {
      trackOptions.beforeModelChange?.invoke()
      component.selectedIndex = it
      trackOptions.afterModelChange?.invoke()
    }
    return beComboBox
  }

  private fun getNonEditable(component: JComboBox<T>, lifetime: Lifetime, trackOptions: TrackOptions): BeComboBox {
    val items = convertNonEditableItems(component, trackOptions, lifetime)
    // Picks the initial selection in order of fallback. With selectedIndex -1 (nothing selected),
    // getOrNull yields null and the first item is used. With an empty model, the renderer's
    // component for a null value at index 0 is converted instead.
    val selectedItem = items.getOrNull(component.selectedIndex) ?: items.firstOrNull() ?: component.renderer
        .getListCellRendererComponent(JList(), null, 0, false, false)
        .toBeModel(trackOptions, lifetime)

    return combobox(lifetime, items, selectedItem, "", setItem = {
      with(trackOptions) {
        // When model change tracking is off, remote selections are not written back to Swing.
        if (!modelChangeTrack) {
          return@combobox
        }
        beforeModelChange?.invoke()
        (modelChangeComponentProvider?.invoke() as? JComboBox<*> ?: component).selectedIndex = items.indexOf(it)
        afterModelChange?.invoke()
      }
    }) { it }.also { beComboBox: BeComboBox ->
      if (trackOptions.componentChangeTrack) {
        // One handler serves all three list events, because every change triggers the same full
        // rebuild.
        val dataListener = object : ListDataListener {
          override fun intervalAdded(e: ListDataEvent?) = updateItems()
          override fun intervalRemoved(e: ListDataEvent?) = updateItems()
          override fun contentsChanged(e: ListDataEvent?) = updateItems()

          private fun updateItems() {
            // The whole list is rebuilt from the current Swing model rather than patched using the
            // event's interval.
            beComboBox.items.set(convertNonEditableItems(component, trackOptions, lifetime))
          }
        }
        // The listener is added only if the lifetime is still alive and is removed when the
        // lifetime ends, so the Swing model holds no reference after that.
        lifetime.bracketIfAlive({ component.model.addListDataListener(dataListener) }) {
          component.model.removeListDataListener(dataListener)
        }
      }
    }
  }

  /**
   * Walks the model by index from 0 to size - 1 and keeps the order, so list positions match Swing
   * indices. An empty model gives an empty list.
   */
  private fun <R> convertItems(component: JComboBox<T>, itemConverter: (T, index: Int) -> R): List<R> {
    val length = component.model.size
    val items = ArrayList<R>()
    for (i in 0 until length) {
      val item = component.model.getElementAt(i)
      items.add(itemConverter(item, i))
    }
    return items
  }

  private fun convertEditableItems(component: JComboBox<T>, trackOptions: TrackOptions, lifetime: Lifetime): List<BeControl> {
    return convertItems(component) { item, i ->
      val component = component.renderer.getListCellRendererComponent(JList(), item, i, false, false)!!
      // Each renderer result is converted with a new TrackOptions that keeps only the session,
      // with false as its second argument.
      component.toBeModel(TrackOptions(trackOptions.session, false), lifetime)
    }
  }

  private fun convertNonEditableItems(component: JComboBox<T>, trackOptions: TrackOptions, lifetime: Lifetime): List<BeControl> {
    return convertItems(component) { item, i ->
      val component = component.renderer.getListCellRendererComponent(JList(), item, i, false, false)!!
      component.toBeModel(TrackOptions(trackOptions.session, false), lifetime)
    }
  }

  private companion object {
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Builds the table of encoded string constants from two length-prefixed segment lists
    init {
      // Holds 11 slots, filled one entry per decoded segment.
      val table = arrayOfNulls<String>(11)
      var count = 0
      var data = ""
      var dataLength = data.length
      var segmentLength = 9
      var position = -1
      var key = 103
      var lastPass = false
      while (true) {
        position++
        val chars = data.substring(position, position + segmentLength).toCharArray()
        var j = 0
        do {
          // The mask cycles with period 7. For example, j = 8 gives 8 % 7 = 1, mask 16, and with
          // key 103 the XOR factor is 103 xor 16 = 119.
          val mask = when (j % 7) {
            0 -> 40
            1 -> 16
            2 -> 33
            3 -> 22
            4 -> 41
            5 -> 118
            else -> 106
          }
          chars[j] = (chars[j].code xor (key xor mask)).toChar()
          j++
        } while (j < chars.size)
        table[count++] = String(chars).intern()
        position += segmentLength
        if (position < dataLength) {
          // The character right after a segment gives the length of the next one.
          segmentLength = data[position].code
          continue
        }
        if (lastPass) {
          break
        }
        // Once the first data run is exhausted, decoding restarts on a second run with key 64 and
        // an initial length of 2. The lastPass flag ends the loop after that run.
        data = ""
        dataLength = data.length
        segmentLength = 2
        position = -1
        key = 64
        lastPass = true
      }
      encodedStrings = table
      decodedStrings = arrayOfNulls(11)
    }

    // Decodes a string constant on first use and caches it
    private fun decodeString(first: Int, second: Int, seed: Int): String {
      // The slot index is the low 16 bits of first xor seed xor a fixed constant.
      val index = (first xor seed xor 0xffffa9f5.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val cs = encodedStrings[index]!!.toCharArray()
        // The low byte of the first encoded character selects a shift from a 256-entry
        // substitution.
        val shift = when (cs[0].code and 0xff) {
          0 -> 93; 1 -> 197; 2 -> 59; 3 -> 79; 4 -> 101; 5 -> 100; 6 -> 189; 7 -> 41
          8 -> 111; 9 -> 230; 10 -> 68; 11 -> 248; 12 -> 201; 13 -> 218; 14 -> 251; 15 -> 143
          16 -> 76; 17 -> 35; 18 -> 117; 19 -> 95; 20 -> 99; 21 -> 116; 22 -> 203; 23 -> 215
          24 -> 208; 25 -> 24; 26 -> 184; 27 -> 193; 28 -> 9; 29 -> 150; 30 -> 62; 31 -> 74
          32 -> 75; 33 -> 129; 34 -> 234; 35 -> 127; 36 -> 65; 37 -> 141; 38 -> 157; 39 -> 159
          40 -> 103; 41 -> 113; 42 -> 23; 43 -> 252; 44 -> 20; 45 -> 217; 46 -> 13; 47 -> 110
          48 -> 51; 49 -> 31; 50 -> 86; 51 -> 109; 52 -> 160; 53 -> 182; 54 -> 161; 55 -> 105
          56 -> 165; 57 -> 122; 58 -> 249; 59 -> 134; 60 -> 168; 61 -> 49; 62 -> 231; 63 -> 70
          64 -> 138; 65 -> 5; 66 -> 196; 67 -> 94; 68 -> 212; 69 -> 172; 70 -> 199; 71 -> 243
          72 -> 53; 73 -> 180; 74 -> 67; 75 -> 21; 76 -> 207; 77 -> 39; 78 -> 58; 79 -> 173
          80 -> 32; 81 -> 3; 82 -> 186; 83 -> 151; 84 -> 232; 85 -> 154; 86 -> 97; 87 -> 12
          88 -> 27; 89 -> 1; 90 -> 50; 91 -> 209; 92 -> 235; 93 -> 156; 94 -> 87; 95 -> 54
          96 -> 46; 97 -> 64; 98 -> 56; 99 -> 107; 100 -> 255; 101 -> 63; 102 -> 126; 103 -> 225
          104 -> 37; 105 -> 102; 106 -> 206; 107 -> 213; 108 -> 26; 109 -> 128; 110 -> 192; 111 -> 144
          112 -> 118; 113 -> 104; 114 -> 219; 115 -> 153; 116 -> 221; 117 -> 81; 118 -> 6; 119 -> 57
          120 -> 61; 121 -> 88; 122 -> 181; 123 -> 148; 124 -> 204; 125 -> 130; 126 -> 8; 127 -> 77
          128 -> 7; 129 -> 237; 130 -> 106; 131 -> 38; 132 -> 18; 133 -> 198; 134 -> 60; 135 -> 78
          136 -> 176; 137 -> 152; 138 -> 147; 139 -> 96; 140 -> 98; 141 -> 47; 142 -> 19; 143 -> 123
          144 -> 11; 145 -> 195; 146 -> 227; 147 -> 90; 148 -> 226; 149 -> 169; 150 -> 242; 151 -> 114
          152 -> 36; 153 -> 149; 154 -> 171; 155 -> 205; 156 -> 2; 157 -> 194; 158 -> 33; 159 -> 162
          160 -> 28; 161 -> 112; 162 -> 91; 163 -> 247; 164 -> 155; 165 -> 30; 166 -> 229; 167 -> 120
          168 -> 142; 169 -> 73; 170 -> 89; 171 -> 43; 172 -> 246; 173 -> 222; 174 -> 250; 175 -> 92
          176 -> 10; 177 -> 175; 178 -> 220; 179 -> 44; 180 -> 216; 181 -> 45; 182 -> 214; 183 -> 140
          184 -> 139; 185 -> 167; 186 -> 52; 187 -> 0; 188 -> 241; 189 -> 202; 190 -> 191; 191 -> 48
          192 -> 211; 193 -> 253; 194 -> 190; 195 -> 25; 196 -> 15; 197 -> 40; 198 -> 84; 199 -> 121
          200 -> 29; 201 -> 179; 202 -> 119; 203 -> 108; 204 -> 228; 205 -> 238; 206 -> 125; 207 -> 244
          208 -> 145; 209 -> 85; 210 -> 83; 211 -> 158; 212 -> 131; 213 -> 16; 214 -> 254; 215 -> 236
          216 -> 166; 217 -> 188; 218 -> 224; 219 -> 34; 220 -> 185; 221 -> 163; 222 -> 174; 223 -> 223
          224 -> 164; 225 -> 55; 226 -> 178; 227 -> 80; 228 -> 71; 229 -> 136; 230 -> 72; 231 -> 4
          232 -> 132; 233 -> 124; 234 -> 17; 235 -> 115; 236 -> 240; 237 -> 245; 238 -> 146; 239 -> 66
          240 -> 82; 241 -> 239; 242 -> 200; 243 -> 22; 244 -> 42; 245 -> 14; 246 -> 137; 247 -> 177
          248 -> 135; 249 -> 233; 250 -> 210; 251 -> 133; 252 -> 187; 253 -> 170; 254 -> 69
          else -> 183
        }
        val mixed = second xor seed
        // Subtracting the shift wraps around modulo 256. For example, a low byte of 10 with shift
        // 20 gives -10, which becomes 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd key comes from bits 8 to 15 of second xor seed, with the same shift and
        // wraparound applied.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in cs.indices) {
          if (j % 2 == 0) {
            cs[j] = (cs[j].code xor evenKey).toChar()
            // Each key is rotated right by 3 within 8 bits and then mixed with the just-decoded
            // character, so every output character depends on the one two positions earlier.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor cs[j].code) and 0xff
          } else {
            cs[j] = (cs[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor cs[j].code) and 0xff
          }
        }
        // The result is cached in decodedStrings, so later calls with the same index skip
        // decoding.
        decodedStrings[index] = String(cs).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
