/*
 * Builds a control-center tab for watching and tuning a connection, as a scrollable panel with an
 * enable checkbox, a notice shown while disabled, and collapsible ping, connection-state and
 * configuration sections bound to reactive model properties. getControl obtains the model from the
 * subclass, stores it for the lifetime it was given and then runs the panel builders, each of
 * which reads it through the model getter, so they must run only after it is stored. Subclasses
 * supply the model, the transport and wire drop actions, and optional extra panels. Labels and
 * messages come from a string table in the companion that is decoded lazily and cached.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsSafe
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigIntProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle.message
import com.jetbrains.rd.ui.bedsl.button
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.checkbox
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.scrollablePanel
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.dsl.withCustomTextStyle
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.dsl.SpanGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.extensions.inCollapsiblePanel
import com.jetbrains.rd.ui.bedsl.extensions.setVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit
import org.jetbrains.annotations.ApiStatus

/**
 * Base tab that subclasses finish by providing getModel, dropTransport and dropWire, and
 * optionally by overriding isAvailable or addAdditionalPanels.
 */
@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetTab : ConnectionConfigInternalWidgetCustomizationSingleSide {
  companion object {
    /**
     * Left indent in pixels for labels of rows nested under a section header, applied through
     * withSubItemMargin.
     */
    private const val SUB_ITEM_MARGIN_LEFT = 20
    /**
     * Seven pixels beyond the sub-item indent, so 20 + 7 = 27 for the notice shown while the tab
     * is disabled.
     */
    private const val DISABLED_LABEL_MARGIN_LEFT = SUB_ITEM_MARGIN_LEFT + 7

    /**
     * Per-slot strings that the init block has unpacked but decodeString has not yet finished
     * decoding.
     */
    private val encodedStrings: Array<String?>
    /**
     * Cache of fully decoded strings, filled one slot at a time by decodeString on first use.
     */
    private val decodedStrings: Array<String?>

    /**
     * Splits the packed blocks into slots of encodedStrings, one chunk per slot, with each chunk's
     * length read from the character just before it.
     */
    init {
      val strings = arrayOfNulls<String>(44)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      // Length of the first chunk, before any length character has been read.
      var chunkLength = '\u0011'.code
      var offset = -1
      // Combined with the seven-entry mask cycle below, so every character is XORed with key xor
      // mask.
      var key = 30
      var lastBlob = false
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 71
            1 -> 50
            2 -> 50
            3 -> 24
            4 -> 79
            5 -> 106
            else -> 22
          }
          // The mask repeats every seven characters, so positions 0 and 7 of a chunk share the
          // same mask.
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        // Inside the current block, the character at the new offset holds the next chunk's length,
        // and the loop skips past it on the next pass.
        if (offset < blobLength) {
          chunkLength = blob[offset].code
          continue
        }
        // Runs through exactly two blocks: after the second one ends, the loop exits.
        if (lastBlob) break
        // switch over to the second encoded block
        blob = ""
        blobLength = blob.length
        chunkLength = 'I'.code
        offset = -1
        key = 77
        lastBlob = true
      }
      encodedStrings = strings
      // Stays empty until decodeString fills slots on demand.
      decodedStrings = arrayOfNulls(44)
    }

    /**
     * Returns the string for a slot and decodes it only on first access. The slot is index xor key
     * xor 0x1b2c, kept to 16 bits, and it must fall inside the table. Two per-parity keys come
     * from seed xor key and a base chosen by the first character, and the result is interned and
     * cached.
     */
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      val slot = (index xor key xor 0x1b2c) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // Picks the base byte for both parity keys by looking up the low byte of the slot's first
        // character.
        val base = when (chars[0].code and 0xff) {
          0 -> 128; 1 -> 112; 2 -> 110; 3 -> 19; 4 -> 59; 5 -> 158; 6 -> 31; 7 -> 119
          8 -> 224; 9 -> 225; 10 -> 149; 11 -> 48; 12 -> 134; 13 -> 14; 14 -> 25; 15 -> 96
          16 -> 103; 17 -> 170; 18 -> 219; 19 -> 162; 20 -> 156; 21 -> 197; 22 -> 104; 23 -> 45
          24 -> 253; 25 -> 207; 26 -> 39; 27 -> 151; 28 -> 160; 29 -> 109; 30 -> 22; 31 -> 242
          32 -> 131; 33 -> 77; 34 -> 18; 35 -> 101; 36 -> 176; 37 -> 196; 38 -> 255; 39 -> 154
          40 -> 52; 41 -> 98; 42 -> 57; 43 -> 99; 44 -> 0; 45 -> 11; 46 -> 222; 47 -> 53
          48 -> 218; 49 -> 132; 50 -> 247; 51 -> 3; 52 -> 94; 53 -> 129; 54 -> 41; 55 -> 189
          56 -> 221; 57 -> 78; 58 -> 163; 59 -> 185; 60 -> 164; 61 -> 209; 62 -> 229; 63 -> 36
          64 -> 47; 65 -> 63; 66 -> 68; 67 -> 51; 68 -> 180; 69 -> 192; 70 -> 121; 71 -> 117
          72 -> 120; 73 -> 75; 74 -> 235; 75 -> 232; 76 -> 144; 77 -> 46; 78 -> 157; 79 -> 216
          80 -> 251; 81 -> 26; 82 -> 203; 83 -> 16; 84 -> 100; 85 -> 191; 86 -> 58; 87 -> 252
          88 -> 9; 89 -> 153; 90 -> 135; 91 -> 72; 92 -> 60; 93 -> 245; 94 -> 35; 95 -> 142
          96 -> 150; 97 -> 238; 98 -> 223; 99 -> 61; 100 -> 66; 101 -> 5; 102 -> 81; 103 -> 87
          104 -> 114; 105 -> 38; 106 -> 205; 107 -> 1; 108 -> 20; 109 -> 194; 110 -> 231; 111 -> 93
          112 -> 141; 113 -> 127; 114 -> 115; 115 -> 6; 116 -> 126; 117 -> 187; 118 -> 182; 119 -> 155
          120 -> 21; 121 -> 161; 122 -> 107; 123 -> 71; 124 -> 212; 125 -> 42; 126 -> 137; 127 -> 24
          128 -> 108; 129 -> 67; 130 -> 43; 131 -> 226; 132 -> 200; 133 -> 111; 134 -> 220; 135 -> 244
          136 -> 228; 137 -> 240; 138 -> 125; 139 -> 206; 140 -> 169; 141 -> 80; 142 -> 62; 143 -> 64
          144 -> 138; 145 -> 139; 146 -> 33; 147 -> 86; 148 -> 211; 149 -> 56; 150 -> 152; 151 -> 214
          152 -> 172; 153 -> 82; 154 -> 88; 155 -> 210; 156 -> 198; 157 -> 65; 158 -> 106; 159 -> 195
          160 -> 113; 161 -> 145; 162 -> 217; 163 -> 234; 164 -> 17; 165 -> 30; 166 -> 250; 167 -> 208
          168 -> 28; 169 -> 69; 170 -> 201; 171 -> 237; 172 -> 122; 173 -> 215; 174 -> 105; 175 -> 174
          176 -> 97; 177 -> 173; 178 -> 90; 179 -> 159; 180 -> 2; 181 -> 10; 182 -> 177; 183 -> 23
          184 -> 44; 185 -> 89; 186 -> 49; 187 -> 202; 188 -> 140; 189 -> 233; 190 -> 213; 191 -> 178
          192 -> 37; 193 -> 136; 194 -> 236; 195 -> 239; 196 -> 190; 197 -> 171; 198 -> 79; 199 -> 199
          200 -> 83; 201 -> 13; 202 -> 50; 203 -> 133; 204 -> 123; 205 -> 84; 206 -> 246; 207 -> 34
          208 -> 130; 209 -> 116; 210 -> 74; 211 -> 241; 212 -> 95; 213 -> 29; 214 -> 4; 215 -> 15
          216 -> 85; 217 -> 230; 218 -> 183; 219 -> 249; 220 -> 12; 221 -> 148; 222 -> 243; 223 -> 27
          224 -> 8; 225 -> 248; 226 -> 167; 227 -> 92; 228 -> 91; 229 -> 146; 230 -> 186; 231 -> 32
          232 -> 124; 233 -> 76; 234 -> 147; 235 -> 118; 236 -> 193; 237 -> 166; 238 -> 184; 239 -> 168
          240 -> 188; 241 -> 73; 242 -> 175; 243 -> 102; 244 -> 204; 245 -> 70; 246 -> 54; 247 -> 40
          248 -> 227; 249 -> 55; 250 -> 179; 251 -> 7; 252 -> 165; 253 -> 254; 254 -> 181
          else -> 143
        }
        val mixed = seed xor key
        // Low byte of seed xor key minus base, wrapped into 0..255. For example, a low byte of 10
        // with a base of 20 gives -10, which wraps to 246.
        var evenKey = (mixed and 0xff) - base
        if (evenKey < 0) {
          evenKey += 256
        }
        // Works the same as the even key, but uses the second byte of seed xor key.
        var oddKey = ((mixed and 0xffff) ushr 8) - base
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions each keep their own running key, so every character's key depends
        // on the characters of the same parity decoded before it.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // Rotates the 8-bit key right by three and mixes in the character just decoded, which
            // chains each key to the characters before it.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Interning lets repeated lookups of the same slot share one String instance.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }

  /**
   * By default this defers to the application-level widget service and ignores the project;
   * subclasses may add checks that depend on the project.
   */
  open fun isAvailable(project: Project): Boolean {
    return service<ConnectionConfigurationWidgetService>().isAvailable()
  }

  /**
   * getControl calls this once for each lifetime it receives, and the model it returns backs every
   * control in the tab.
   */
  abstract fun getModel(lifetime: Lifetime, project: Project): ConnectionConfigInternalWidgetModel
  /**
   * Runs when the transport row's button is clicked.
   */
  abstract fun dropTransport(project: Project)
  abstract fun dropWire(project: Project)

  /**
   * Set by getControl while its lifetime lives and reset to null when that lifetime ends.
   */
  private var _model: ConnectionConfigInternalWidgetModel? = null
  /**
   * Fails with an error instead of returning null, so any panel code that runs outside a live
   * getControl lifetime throws.
   */
  protected val model: ConnectionConfigInternalWidgetModel get() {
    return _model ?: error(decodeString(1475454990 + (-3557).toChar().code, 1475586060 - (-14609).toChar().code, 96977542086925L.toInt()))
  }

  open fun getControl(lifetime: Lifetime, project: Project): BeControl {
    // Stores the model and starts its proxy-state subscription and wire statistics updater only
    // while the lifetime is alive, then clears the field when the lifetime ends. This has to
    // happen before the builders below run, because they read model.
    lifetime.bracketIfAlive({
                              _model = getModel(lifetime, project).apply {
                                subscribeOnProxyState(lifetime)

                                startWireStatsUpdater(lifetime)
                              }
                            }, {
                              _model = null
                            })

    return scrollablePanel(null, BeScrollbarPolicy.VERTICAL) {

      // The three sections are built first so that the enabled-state handler can hold references
      // to them and toggle their visibility.
      val enableToggleVg = verticalGrid {
        enableTogglePanel(lifetime)
      }

      val disabledTextVg = verticalGrid {
        disabledTextPanel()
      }

      val contentVg = verticalGrid {
        pingPanel(lifetime)
        connectionStatePanel(lifetime, project)
        connectionConfigPanel(lifetime)
        addAdditionalPanels(lifetime, project)
      }

      // A null enabled value counts as disabled: the notice is shown and the content is hidden,
      // and only true reveals the content.
      model.enabledProperty.advise(lifetime) { enabled ->
        disabledTextVg.setVisibility(enabled == null || enabled == false)
        contentVg.setVisibility(enabled == true)
      }

      verticalGrid {
        row { enableToggleVg }
        row { disabledTextVg }
        row { contentVg }
      }.withMargin(15, 20, 20, 20)
    }
  }

  /**
   * Extension point whose rows go at the end of the content section, after the configuration
   * panel.
   */
  open fun VerticalGridBuilder.addAdditionalPanels(lifetime: Lifetime, project: Project) {
    // No additional panels by default
  }

  private fun VerticalGridBuilder.enableTogglePanel(lifetime: Lifetime) {
    row {
      verticalGrid(decodeString(1348710300 - (-28793).toChar().code, 1348710300 - 31357, 4485294537504L.toInt())) {
        newRowChild {
          // The checkbox writes directly to model.enabledProperty, which drives the visibility
          // handlers in getControl and in createResetButton.
          checkbox(message(decodeString(-1825936170 + -(-14323).toChar().code, -1825936170 - 28649, 76336922738687L.toInt())),
                   model.enabledProperty, lifetime)
        }
        // Places the reset link in the same row as the checkbox.
        existingRowChild { createResetButton(lifetime) }
      }
    }
  }

  /**
   * True only when the widget service reports itself enabled and at least one component-state
   * property, apart from those named in propertiesExpandState, differs from its default.
   */
  private fun requireReset(): Boolean {
    if (!service<ConnectionConfigurationWidgetService>().isEnabled()) return false

    return model.componentState.isEqualToDefault { property ->
      propertiesExpandState.none { it == property.name }
    }.not()
  }

  /**
   * Names of component-state properties that requireReset skips, so changes to these properties
   * never make the reset link appear.
   */
  private val propertiesExpandState: Array<String> = arrayOf(
    decodeString(1096793760 + 4139, -1096793760 - 15396, 34957835621863L.toInt()),
    decodeString(1096793760 + 4138, 1096793760 + 7795, 34957835621863L.toInt()),
    decodeString(1096793760 + 4137, -1096793760 - -12252, 34957835621863L.toInt()),
    decodeString(1096793760 + 4136, -1096793760 - 6887, 34957835621863L.toInt()),
  )
  /**
   * Keeps the properties that pass afterFilter and reports whether every one of them still holds
   * its default. With no properties left, it returns true.
   */
  private fun BaseState.isEqualToDefault(afterFilter: (StoredProperty<Any>) -> Boolean = { true }): Boolean {
    val allFiltered = __getProperties().filter(afterFilter).filter { !it.isEqualToDefault() }
    return allFiltered.isEmpty()
  }

  private fun VerticalGridBuilder.disabledTextPanel() {
    row {
      label(message(decodeString(2109309510 + (-31139).toChar().code, -2109309510 + -(-30036).toChar().code, 38351872332690L.toInt())))
        .withMargin(left = DISABLED_LABEL_MARGIN_LEFT)
    }
  }

  /**
   * Reset link that restores the model's configuration. Its visibility is recalculated each time
   * the enabled flag, either ping delay, or any configuration property changes.
   */
  private fun createResetButton(lifetime: Lifetime): BeLink {
    val link = link(message(decodeString(-1395502290 - -(-31457).toChar().code, 1395502290 - (-31039).toChar().code, 43493738333040L.toInt())), lifetime) {
      model.resetConfiguration()
    }

    // While the tab is disabled the link stays hidden, whatever the current values are.
    model.enabledProperty.advise(lifetime) { enable ->
      link.setVisibility(enable == true && requireReset())
    }
    // An empty delay value shows the link even when requireReset is false, so the user can bring
    // the field back to its default.
    model.delayPingDirectProperty.subscribeOnChange(lifetime) { durationEntry ->
      link.setVisibility(durationEntry.value.isEmpty() || requireReset())
    }
    model.delayPingUiProperty.subscribeOnChange(lifetime) { durationEntry ->
      link.setVisibility(durationEntry.value.isEmpty() || requireReset())
    }
    model.connectionConfigProperties.forEach { connectionProperty ->
      connectionProperty.subscribeOnChange(lifetime) {
        link.setVisibility(requireReset())
      }
    }

    // Sets the starting visibility, because the subscriptions above fire only on later changes.
    link.setVisibility(requireReset())
    return link
  }

  // region ping
  private fun VerticalGridBuilder.pingPanel(lifetime: Lifetime) {
    // The section opens expanded or collapsed according to the stored pingPanelExpanded flag.
    row {
      verticalGrid(decodeString(-1159052010 - 27911, -1159052010 + -(-19788).toChar().code, 75830783492867L.toInt())) {
        createPingRow(lifetime, PingKind.DIRECT)
        createPingRow(lifetime, PingKind.UI)
      }.inCollapsiblePanel(message(decodeString(-1159052010 - 27912, 1159052010 + 26165, 75830783492867L.toInt())),
                           model.componentState.pingPanelExpanded,
      ).also {
        // Writes every expand or collapse back to component state, so the choice is kept between
        // builds.
        it.isExpanded().advise(lifetime) { model.componentState.pingPanelExpanded = it }
      }
    }
  }
  /**
   * Builds one row: the ping kind label, the live round-trip value, a caption, an editable delay
   * text box, and a unit selector. The kind decides which pair of model properties the row binds
   * to.
   */
  private fun SpanGridBuilder.createPingRow(lifetime: Lifetime, kind: PingKind) {
    val rttProperty = when (kind) {
      PingKind.DIRECT -> model.pingsDirectProperty
      PingKind.UI -> model.pingUiProperty
    }
    val delayPingProperty = when (kind) {
      PingKind.DIRECT -> model.delayPingDirectProperty
      PingKind.UI -> model.delayPingUiProperty
    }

    // a value that is not a number is cleared
    if (delayPingProperty.value.value.toLongOrNull() == null) {
      // For example, "abc" becomes "" while "150" is kept. An empty box then fails validation
      // until a number is typed. Values that parse as Long but not as Int, such as 3000000000, are
      // kept here and then fail validation.
      delayPingProperty.value.set("")
    }

    newRowChild {
      label(kind.description).withSubItemMargin()
    }
    existingRowChild {
      // The minimum width keeps the row from shifting as the round-trip text changes length.
      label(rttProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
        .withMinSize(width = 50)
        .withMargin(left = 20)
    }
    existingRowChild {
      label(message(decodeString(-1065730170 - 26725, 1065730170 + 22765, 111161277795375L.toInt()))).withMargin(left = 25)
    }
    existingRowChild {
      textBox(delayPingProperty.value, lifetime)
        .withValidationRule(lifetime, ::intValueTextBoxValidationRule)
        .withMargin(left = 5)
    }
    existingRowChild {
      durationUnitComboBox(lifetime, delayPingProperty)
    }
  }
  // endregion

  // region connection state panel
  private fun VerticalGridBuilder.connectionStatePanel(lifetime: Lifetime, project: Project) {
    // Like the ping section, this one opens from a stored flag and writes every toggle back.
    row {
      verticalGrid(decodeString(-1831572180 - -(-15022).toChar().code, 1831572180 - (-13715).toChar().code, 112736765028721L.toInt())) {
        transportPanel(lifetime, project)
        wirePanel(lifetime, project)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(-1831572180 - -(-15027).toChar().code, -1831441110 + -(-877).toChar().code, 112736765028721L.toInt())),
                           model.componentState.connectionStatePanelExpanded,
        )
        .also {
          it.isExpanded().advise(lifetime) { model.componentState.connectionStatePanelExpanded = it }
        }
    }
  }
  /**
   * Row with the transport speed text, which fills the spare width, and a button that passes the
   * project to dropTransport.
   */
  private fun SpanGridBuilder.transportPanel(lifetime: Lifetime, project: Project) {
    newRowChild {
      label(message(decodeString(-283373340 - 16571, 283373340 + 13787, 131859507563296L.toInt()))).withSubItemMargin()
    }
    existingRowChild(sizingType = BeSizingType.Fill) {
      label(model.transportSpeedStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild {
      button(message(decodeString(1383443850 - (-5040).toChar().code, 1383312780 + (-6661).toChar().code, 137792524180016L.toInt())), lifetime = lifetime) {
        dropTransport(project)
      }.withMargin(left = 20)
    }
  }
  /**
   * Row with the wire connection state and a button that passes the project to dropWire.
   */
  private fun SpanGridBuilder.wirePanel(lifetime: Lifetime, project: Project) {
    newRowChild {
      label(message(decodeString(622189290 - 30860, 622189290 - (-13744).toChar().code, 57304075827541L.toInt()))).withSubItemMargin()
    }
    existingRowChild {
      label(model.wireConnectionStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    existingRowChild {
      button(message(decodeString(-1702206090 + -(-23660).toChar().code, 1702206090 + (-10320).toChar().code, 123616046471910L.toInt())), lifetime = lifetime) {
        dropWire(project)
      }.withMargin(left = 20)
    }
  }
  // endregion

  private fun VerticalGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    // Collapsible section listing every configuration property of the model, with its expanded
    // state kept in connectionConfigPanelExpanded.
    row {
      verticalGrid(decodeString(1871810670 - 29502, 1871810670 - 10578, 137492364854837L.toInt())) {
        connectionControlPanel(lifetime)
      }.inCollapsiblePanel(
        message(decodeString(1871810670 - 29499, 1871810670 - 12580, 137492364854837L.toInt())),
        model.componentState.connectionConfigPanelExpanded
      ).also {
        it.isExpanded().advise(lifetime) { model.componentState.connectionConfigPanelExpanded = it }
      }
    }
  }

  /**
   * Because the receiver is a SpanGridBuilder, this call goes to the SpanGridBuilder overload of
   * connectionConfigPanel and not to the VerticalGridBuilder one above.
   */
  private fun SpanGridBuilder.connectionControlPanel(lifetime: Lifetime) {
    connectionConfigPanel(lifetime)
  }

  private fun SpanGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    // Adds one row per property, in the order the model lists them.
    model.connectionConfigProperties.forEach { property ->
      addConnectionConfigProperty(lifetime, property)
    }
  }

  /**
   * Row made of the property name, a validated numeric text box, and then a unit combo box for
   * duration properties or a fixed suffix label for integer properties.
   */
  private fun SpanGridBuilder.addConnectionConfigProperty(lifetime: Lifetime, property: ConnectionConfigProperty<*>) {
    newRowChild {
      label(property.name).withSubItemMargin()
    }

    // a value that is not a number is cleared
    if (property.value.value.toLongOrNull() == null) {
      // Same clearing as in the ping rows: non-numeric text turns into an empty string, which then
      // fails validation.
      property.value.set("")
    }

    existingRowChild {
      textBox(property.value, lifetime).withValidationRule(lifetime, ::intValueTextBoxValidationRule).withMargin(left = 10)
    }
    // Only duration and integer properties are handled; any other subtype makes building the tab
    // fail with an error.
    val control = when (property) {
      is ConnectionConfigDurationProperty -> {
        durationUnitComboBox(lifetime, property)
      }
      is ConnectionConfigIntProperty -> {
        // Wraps the suffix in a fixed reactive Property that is never updated afterwards.
        label(Property(property.suffix), lifetime)
      }
      else -> error(decodeString(1542038550 - (-22808).toChar().code, 1541907480 + (-1364).toChar().code, 93575994467856L.toInt()))
    }
    existingRowChild {
      control.withMargin(left = 5)
    }
  }

  /**
   * Accepts only text that parses as an Int of zero or more. For example, "12" passes, "-3" gets
   * the negative-value message, and "abc" or "" gets the not-a-number message.
   */
  internal fun intValueTextBoxValidationRule(valueString: String): ValidationCheckResult {
    val value = valueString.toIntOrNull()
      ?: return ValidationCheckResult(decodeString(-2050852290 - -28570, 2050852290 - 15844, 124225583248103L.toInt()))
    if (value < 0) return ValidationCheckResult(decodeString(-2050852290 - -28577, 2050852290 - 2484, 124225583248103L.toInt()))

    return ValidationCheckResult(null, null, ValidationStates.validationPassed)
  }

  private fun durationUnitComboBox(
    lifetime: Lifetime,
    property: ConnectionConfigDurationProperty,
  ): BeControl {
    // Binds the selection to the property's unit and offers the values in durationUnitValues, each
    // shown through shorten.
    return combobox(property.unit,
                    lifetime,
                    ConnectionConfigInternalWidgetModel.durationUnitValues
      ) { unit -> label(shorten(unit)) }.withMargin(left = 5)
      .withMaxSize(width = 150)
  }

  @NlsSafe
  private fun shorten(unit: DurationUnit): String {
    if (unit == DurationUnit.MILLISECONDS) return decodeString(76938090 + (-18197).toChar().code, -76938090 + -(-9591).toChar().code, 61645742583663L.toInt())

    return unit.name
  }

  /**
   * Shared by subclasses, so their extra rows line up with the built-in sub-items.
   */
  protected fun BeControl.withSubItemMargin(): BeControl = withMargin(left = SUB_ITEM_MARGIN_LEFT)
}
