/*
 * Measures the character advance widths of the UI, editor and monospaced fonts and publishes them
 * to a remote control session, so the other side can lay out text with the same widths. initialize
 * registers listeners for display, look-and-feel, editor color scheme and registry changes. Each
 * of them reruns a full capture in getTextRenderingProperties, which covers every distinct monitor
 * scale and the current antialiasing and fractional-metrics hints. onMisSizedTextRendering
 * collects keys taken from a Graphics2D into one deferred batch, and sendMetricsIfNotYet captures
 * and fires only the keys not already sent. Labels, font names and registry keys come from
 * decryptString.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.thinclient.unattendedHost

import com.intellij.ide.ui.AntialiasingType
import com.intellij.ide.ui.LafManagerListener
import com.intellij.ide.ui.UISettings
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.colors.EditorColorsListener
import com.intellij.openapi.editor.colors.EditorColorsManager
import com.intellij.openapi.editor.impl.FontFamilyService
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.ui.AppUIUtil
import com.intellij.util.ui.UIUtil
import com.jetbrains.FontMetricsAccessor
import com.jetbrains.JBR
import com.jetbrains.codeWithMe.model.CharacterAdvances
import com.jetbrains.codeWithMe.model.FontMetrics
import com.jetbrains.codeWithMe.model.FontMetricsKey
import com.jetbrains.codeWithMe.model.FontType
import com.jetbrains.codeWithMe.model.RemoteControlSession
import com.jetbrains.codeWithMe.model.RemoteTextRenderingProperties
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsAwtHint
import com.jetbrains.rd.platform.codeWithMe.lux.fractionalMetricsEnabled
import com.jetbrains.rd.platform.codeWithMe.lux.textAntiAliasingHintToLx
import com.jetbrains.rd.platform.codeWithMe.lux.toAwtHint
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import java.awt.Font
import java.awt.Graphics2D
import java.awt.GraphicsEnvironment
import java.awt.RenderingHints
import java.awt.font.FontRenderContext
import java.awt.geom.AffineTransform
import sun.java2d.SunGraphicsEnvironment
import javax.swing.SwingUtilities
import javax.swing.UIManager
import kotlin.math.roundToInt

/**
 * Used for info logs of what was captured and for debug logs of keys skipped because they were
 * already sent.
 */
private val logger = logger<ThinClientFontMetricsReporter>()

// String table: XOR-encoded chunks packed into two blobs; after each chunk comes the length of the next one
private val encryptedStrings: Array<String?> = run {
  // Holds 45 slots, the same size as the decryptedStrings cache, and is indexed by the slot that
  // decryptString computes.
  val strings = arrayOfNulls<String>(45)
  var count = 0
  var data = ""
  // The first chunk length and the key for the first blob; the length of each later chunk is read
  // from the char that follows the previous chunk.
  var chunkLength = 70
  var blobKey = 114
  var firstBlob = true
  // Starts at -1 because the loop increments before reading, so the first chunk begins at 0 and
  // each later increment steps past the length char.
  var offset = -1
  while (true) {
    offset++
    val chars = data.substring(offset, offset + chunkLength).toCharArray()
    for (index in chars.indices) {
      // The mask repeats every 7 positions within a chunk and is combined with the blob key before
      // each char is XORed.
      val mask = when (index % 7) {
        0 -> 80; 1 -> 32; 2 -> 13; 3 -> 118; 4 -> 90; 5 -> 96; else -> 104
      }
      chars[index] = (chars[index].code xor (blobKey xor mask)).toChar()
    }
    strings[count++] = String(chars).intern()
    offset += chunkLength
    // When data remains, the char at offset holds the next chunk's length, and the next pass reads
    // that chunk.
    if (offset < data.length) {
      chunkLength = data[offset].code
      continue
    }
    // Once the second blob is consumed the loop ends; after the first blob it resets the data, the
    // initial length, the key and the offset for the second pass.
    if (!firstBlob) break
    // switch over to the second blob
    firstBlob = false
    data = ""
    chunkLength = 2
    blobKey = 24
    offset = -1
  }
  strings
}

/**
 * Lazily filled cache, parallel to encryptedStrings, so each slot is decoded at most once.
 */
private val decryptedStrings = arrayOfNulls<String>(45)

// Decodes (and caches) an entry of the string table
private fun decryptString(index: Int, key: Int, salt: Int): String {
  // The slot is the 16-bit result of index xor salt xor a constant; it must fall within 0..44 or
  // the array access throws.
  val slot = (index xor salt xor 0x78bd) and 0xffff
  if (decryptedStrings[slot] == null) {
    val chars = encryptedStrings[slot]!!.toCharArray()
    // The shift is chosen by the low byte of the entry's first char through a fixed 256-way table;
    // 255 falls to the else branch.
    val shift = when (chars[0].code and 0xff) {
      0 -> 106; 1 -> 210; 2 -> 62; 3 -> 95; 4 -> 203; 5 -> 254; 6 -> 171; 7 -> 71; 8 -> 35; 9 -> 60
      10 -> 46; 11 -> 105; 12 -> 178; 13 -> 16; 14 -> 145; 15 -> 40; 16 -> 135; 17 -> 94; 18 -> 25; 19 -> 224
      20 -> 221; 21 -> 55; 22 -> 57; 23 -> 111; 24 -> 29; 25 -> 21; 26 -> 146; 27 -> 141; 28 -> 107; 29 -> 80
      30 -> 205; 31 -> 49; 32 -> 198; 33 -> 186; 34 -> 112; 35 -> 30; 36 -> 26; 37 -> 140; 38 -> 159; 39 -> 246
      40 -> 211; 41 -> 37; 42 -> 228; 43 -> 84; 44 -> 148; 45 -> 243; 46 -> 160; 47 -> 222; 48 -> 155; 49 -> 225
      50 -> 18; 51 -> 202; 52 -> 164; 53 -> 130; 54 -> 176; 55 -> 41; 56 -> 120; 57 -> 36; 58 -> 53; 59 -> 92
      60 -> 156; 61 -> 93; 62 -> 76; 63 -> 23; 64 -> 229; 65 -> 136; 66 -> 248; 67 -> 190; 68 -> 14; 69 -> 206
      70 -> 150; 71 -> 250; 72 -> 2; 73 -> 6; 74 -> 197; 75 -> 125; 76 -> 182; 77 -> 201; 78 -> 113; 79 -> 149
      80 -> 70; 81 -> 77; 82 -> 144; 83 -> 109; 84 -> 38; 85 -> 191; 86 -> 237; 87 -> 19; 88 -> 43; 89 -> 142
      90 -> 127; 91 -> 115; 92 -> 117; 93 -> 188; 94 -> 233; 95 -> 8; 96 -> 249; 97 -> 39; 98 -> 174; 99 -> 99
      100 -> 69; 101 -> 11; 102 -> 147; 103 -> 56; 104 -> 54; 105 -> 101; 106 -> 73; 107 -> 44; 108 -> 82; 109 -> 255
      110 -> 65; 111 -> 45; 112 -> 157; 113 -> 88; 114 -> 103; 115 -> 48; 116 -> 1; 117 -> 3; 118 -> 181; 119 -> 241
      120 -> 27; 121 -> 12; 122 -> 175; 123 -> 108; 124 -> 179; 125 -> 167; 126 -> 66; 127 -> 122; 128 -> 128; 129 -> 204
      130 -> 166; 131 -> 126; 132 -> 5; 133 -> 64; 134 -> 0; 135 -> 151; 136 -> 42; 137 -> 63; 138 -> 227; 139 -> 213
      140 -> 218; 141 -> 208; 142 -> 87; 143 -> 86; 144 -> 184; 145 -> 173; 146 -> 98; 147 -> 168; 148 -> 170; 149 -> 67
      150 -> 177; 151 -> 78; 152 -> 165; 153 -> 187; 154 -> 83; 155 -> 231; 156 -> 32; 157 -> 10; 158 -> 139; 159 -> 91
      160 -> 20; 161 -> 51; 162 -> 154; 163 -> 234; 164 -> 52; 165 -> 132; 166 -> 34; 167 -> 50; 168 -> 121; 169 -> 244
      170 -> 100; 171 -> 114; 172 -> 28; 173 -> 207; 174 -> 138; 175 -> 13; 176 -> 104; 177 -> 85; 178 -> 172; 179 -> 75
      180 -> 133; 181 -> 7; 182 -> 124; 183 -> 96; 184 -> 152; 185 -> 242; 186 -> 251; 187 -> 123; 188 -> 24; 189 -> 180
      190 -> 236; 191 -> 110; 192 -> 216; 193 -> 239; 194 -> 119; 195 -> 81; 196 -> 118; 197 -> 223; 198 -> 196; 199 -> 72
      200 -> 22; 201 -> 102; 202 -> 199; 203 -> 195; 204 -> 169; 205 -> 58; 206 -> 74; 207 -> 220; 208 -> 252; 209 -> 131
      210 -> 4; 211 -> 193; 212 -> 137; 213 -> 90; 214 -> 9; 215 -> 33; 216 -> 247; 217 -> 200; 218 -> 89; 219 -> 129
      220 -> 189; 221 -> 134; 222 -> 15; 223 -> 217; 224 -> 209; 225 -> 158; 226 -> 235; 227 -> 59; 228 -> 185; 229 -> 194
      230 -> 116; 231 -> 163; 232 -> 230; 233 -> 61; 234 -> 68; 235 -> 162; 236 -> 17; 237 -> 226; 238 -> 79; 239 -> 245
      240 -> 161; 241 -> 192; 242 -> 212; 243 -> 215; 244 -> 153; 245 -> 97; 246 -> 219; 247 -> 253; 248 -> 240; 249 -> 183
      250 -> 238; 251 -> 47; 252 -> 31; 253 -> 214; 254 -> 232
      else -> 143
    }
    // The low byte of key xor salt seeds the even-position key and the second byte seeds the
    // odd-position key, each reduced by the shift and wrapped into 0..255; for example, a low byte
    // of 10 with a shift of 30 gives -20, wrapped to 236.
    val mixed = key xor salt
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) {
      evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) {
      oddKey += 256
    }
    // Chars alternate between the two running keys. After each char is XORed, its key is rotated
    // right by 3 within a byte and XORed with the decoded char, so every output depends on all
    // earlier chars at the same parity.
    for (position in chars.indices) {
      if (position % 2 == 0) {
        chars[position] = (chars[position].code xor evenKey).toChar()
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
      }
      else {
        chars[position] = (chars[position].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
      }
    }
    // Stored interned in the slot so later calls with the same slot return the cached instance.
    decryptedStrings[slot] = String(chars).intern()
  }
  return decryptedStrings[slot]!!
}

/**
 * Holds the current monitor scales and two key sets shared between the full capture path and the
 * on-demand path.
 */
class ThinClientFontMetricsReporter : ThinClientFontMetricsReporterBase {
  /**
   * Supplies the font metrics for a render context and the advance width of any code point.
   */
  private val fontMetricsAccessor: FontMetricsAccessor = JBR.getFontMetricsAccessor()
  /**
   * The cast throws if the local environment is not a SunGraphicsEnvironment.
   */
  private val graphicsEnvironment: SunGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment() as SunGraphicsEnvironment
  /**
   * A reactive property, so the advise in initialize reruns the full capture when the scales are
   * replaced.
   */
  private val monitorScales: Property<List<Double>> = Property(emptyList())

  private fun updateMonitorScales() {
    // Keeps only each screen's horizontal scale, deduplicated and sorted; screens at 1.0, 2.0 and
    // 2.0 give [1.0, 2.0].
    monitorScales.value = graphicsEnvironment.screenDevices.map { it.defaultConfiguration.defaultTransform.scaleX }.distinct().sorted()
  }

  /**
   * Builds one FontMetrics for a font under a transform and hint pair: the widths of code points
   * 0..127 plus one CJK and one Hangul width, with a key that names the exact rendering setup.
   */
  private fun captureMetrics(
    fontType: FontType,
    font: Font,
    fontStyle: Int,
    fontSize: Float,
    transform: AffineTransform,
    antialiasingHint: Any,
    fractionalMetricsHint: Any?
  ): FontMetrics {
    val context = FontRenderContext(transform, antialiasingHint, fractionalMetricsHint)
    val metrics = fontMetricsAccessor.getMetrics(font, context)
    // A 128-entry array indexed by code point, so entry 65 is the width of 'A'.
    val widths = (0..127).map { fontMetricsAccessor.codePointWidth(metrics, it) }.toFloatArray()

    // Editor fonts get UIUtil's fallback font so the two wide glyphs can resolve to another font;
    // other types measure the font as given.
    val cjk = (if (fontType == FontType.Editor) UIUtil.getFontWithFallback(font) else font)
      .run { fontMetricsAccessor.getMetrics(this, context) }
      .run {
        Pair(
          fontMetricsAccessor.codePointWidth(this, 0x4E00),    // CJK unified ideographs
          fontMetricsAccessor.codePointWidth(this, 0xAC00)    // Hangul syllables
        )
      }

    // The monitor scale comes from the transform's scaleX, and the hints are turned into protocol
    // values; the key is what the sent and scheduled sets deduplicate on.
    return FontMetrics(
      FontMetricsKey(
        fontType = fontType,
        style = fontStyle,
        fontSize = fontSize,
        monitorScale = transform.scaleX.toFloat(),
        antiAliasing = antialiasingHint.textAntiAliasingHintToLx(),
        fractionalMetrics = fractionalMetricsHint.fractionalMetricsEnabled()
      ),
      CharacterAdvances(
        widths,
        cjk.first,
        cjk.second
      )
    )
  }

  /**
   * Reads the UI and editor hint pairs once, captures every font type whose font matches the
   * expected family or name, and bundles the modes with the combined metrics list.
   */
  private fun getTextRenderingProperties(): RemoteTextRenderingProperties {
    // Truncated to the low 32 bits and passed as the salt of each lookup in this method.
    val stringKey = 58964922211149L.toInt()
    val uiAntialiasingHint = AntialiasingType.getKeyForCurrentScope(false)
    val uiFractionalMetricsHint = AppUIUtil.getAdjustedFractionalMetricsValue()
    val editorAntialiasingHint = AntialiasingType.getKeyForCurrentScope(true)
    val editorFractionalMetricsHint = UISettings.editorFractionalMetricsHint
    // A snapshot of the scales; this local shadows the property for the nested capture function.
    val monitorScales = this.monitorScales.value

    // captures the metrics for every monitor scale; where the UI and editor hints differ, the other combinations are captured too
    fun captureMetrics(fontType: FontType, font: Font, fontStyle: Int, fontSize: Float): List<FontMetrics> =
      buildList {
        // For each scale, the type's own hint pair is captured first; the additional captures
        // below depend on which hints differ between UI and editor.
        for (scale in monitorScales) {
          val transform = AffineTransform.getScaleInstance(scale, scale)
          val aaHint = if (fontType == FontType.Editor) editorAntialiasingHint else uiAntialiasingHint
          val fmHint = if (fontType == FontType.Editor) editorFractionalMetricsHint else uiFractionalMetricsHint
          // The !! throws if the current scope yields no antialiasing hint.
          add(this@ThinClientFontMetricsReporter.captureMetrics(fontType, font, fontStyle, fontSize, transform, aaHint!!, fmHint))
          // Operator precedence makes this (not monospaced and fractional hints differ) or (editor
          // and antialiasing hints differ). For UI fonts it adds UI antialiasing with editor
          // fractional metrics; for editor fonts it adds the pure UI pair.
          if (fontType != FontType.Monospaced && editorFractionalMetricsHint != uiFractionalMetricsHint ||
              fontType == FontType.Editor && editorAntialiasingHint != uiAntialiasingHint) {
            val otherFmHint = if (fontType == FontType.Editor) uiFractionalMetricsHint else editorFractionalMetricsHint
            add(this@ThinClientFontMetricsReporter.captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAntialiasingHint!!, otherFmHint))
          }
          // When both hints differ, editor fonts get a third capture per scale: UI antialiasing
          // with editor fractional metrics, completing the three combinations.
          if (fontType == FontType.Editor && editorAntialiasingHint != uiAntialiasingHint &&
              editorFractionalMetricsHint != uiFractionalMetricsHint) {
            add(this@ThinClientFontMetricsReporter.captureMetrics(fontType, font, fontStyle, fontSize, transform, uiAntialiasingHint!!, editorFractionalMetricsHint))
          }
        }
      }

    // These protocol values are logged and also sent as the session's top-level UI and editor
    // modes.
    val uiAntialiasingMode = uiAntialiasingHint!!.textAntiAliasingHintToLx()
    val uiFractionalMetrics = uiFractionalMetricsHint.fractionalMetricsEnabled()
    val editorAntialiasingMode = editorAntialiasingHint!!.textAntiAliasingHintToLx()
    val editorFractionalMetrics = editorFractionalMetricsHint.fractionalMetricsEnabled()

    logger.info(
      decryptString(-683792190 - -15153, 683792190 + 6429, stringKey) + uiAntialiasingMode +
      decryptString(-683792190 - -15154, -683792190 - -21767, stringKey) + uiFractionalMetrics +
      decryptString(-683792190 - -15155, 683792190 - 21217, stringKey) + editorAntialiasingMode +
      decryptString(-683792190 - -15156, -683792190 - -12518, stringKey) + editorFractionalMetrics +
      decryptString(-683792190 - -15157, 683792190 - 11532, stringKey) + monitorScales
    )

    // UI fonts
    val uiFont = UIManager.getFont(decryptString(-683792190 - -15158, -683792190 - 7057, stringKey))
    // UI metrics are captured only when the UI font's name equals one expected table entry; any
    // other font logs a message and contributes nothing.
    val uiFontMetrics: List<FontMetrics> = run {
      if (uiFont.name != decryptString(-683792190 - -15159, 683792190 + 4766, stringKey)) {
        logger.info(decryptString(-683792190 - -15162, 683792190 - 20302, stringKey))
        return@run emptyList()
      }

      // Each size and style variant is derived from the UI font; with a base of 13 the variants
      // are 14 plain, 13 bold, 13 plain, 12, 11 and 9 plain, each captured at every scale.
      buildList {
        for (usedFont in typicallyUsedFontVariants(uiFont.size2D)) {
          val (fontSize, fontStyle) = usedFont
          uiFont.deriveFont(fontStyle, fontSize).let { font ->
            addAll(captureMetrics(FontType.UI, font, fontStyle, fontSize))
          }
        }
      }.also { metrics ->
        logger.info(
          decryptString(-683792190 - -15160, -683792190 - 921, stringKey) + uiFont.name +
          decryptString(-683792190 - -15161, -683792190 - 3202, stringKey) + metrics.map { it.key.fontSize }.distinct()
        )
      }
    }

    // Editor fonts
    val editorPreferences = EditorColorsManager.getInstance().globalScheme.fontPreferences
    val editorFontFamily = editorPreferences.fontFamily
    // Editor metrics are captured only for one expected family; the set collapses duplicate sizes,
    // so editor 13, UI 13 and AI panel 14 give {13, 14}.
    val editorFontMetrics: List<FontMetrics> =
      if (editorFontFamily == decryptString(-683792190 - -15165, 683792190 + 2228, stringKey)) {
        // the editor font size, the UI font size and the AI panel font size
        val typicalFontSizes = setOf(editorPreferences.getSize2D(editorFontFamily), uiFont.size2D, aiPanelDefaultFontSize(uiFont.size2D))
        val editorFontRegularSubfamily = editorPreferences.regularSubFamily
        val editorFontBoldSubfamily = editorPreferences.boldSubFamily
        // Styles 0..3 are AWT's plain, bold, italic and bold-italic, built through
        // FontFamilyService with the scheme's regular and bold subfamilies.
        buildList {
          typicalFontSizes.forEach { fontSize ->
            repeat(4) { fontStyle ->
              FontFamilyService.getFont(
                editorFontFamily,
                editorFontRegularSubfamily,
                editorFontBoldSubfamily,
                fontStyle,
                fontSize
              ).let { font ->
                addAll(captureMetrics(FontType.Editor, font, fontStyle, fontSize))
              }
            }
          }
        }.also {
          logger.info(
            decryptString(-683792190 - -15135, 683792190 + 4294, stringKey) + editorFontFamily +
            decryptString(-683792190 - -15136, -683792190 - 121, stringKey) + typicalFontSizes
          )
        }
      } else {
        // Any other editor family is logged and produces no editor metrics.
        logger.info(decryptString(-683792190 - -15137, 683792190 - 7285, stringKey))
        emptyList()
      }

    // Monospaced fonts
    val monospacedFont = UIManager.getFont(decryptString(-683792190 - -15138, -683792190 - 4289, stringKey))
    val monospacedFontSize = monospacedFont.size2D
    // Monospaced metrics cover only the plain style at the font's own size, and the nested
    // function adds no extra hint combinations for this type, so there is one entry per scale.
    val monospacedFontMetrics: List<FontMetrics> =
      if (monospacedFont.name == decryptString(-683792190 - -15139, 683792190 - 1125, stringKey)) {
        captureMetrics(FontType.Monospaced, monospacedFont, Font.PLAIN, monospacedFontSize).also {
          logger.info(decryptString(-683792190 - -15140, -683792190 - -21005, stringKey) + monospacedFontSize)
        }
      } else {
        logger.info(decryptString(-683792190 - -15141, 683792190 + 2287, stringKey))
        emptyList()
      }

    // The metrics list is the UI entries, then editor, then monospaced; absent types contribute
    // empty lists.
    return RemoteTextRenderingProperties(
      uiAntialiasingMode,
      uiFractionalMetrics,
      editorAntialiasingMode,
      editorFractionalMetrics,
      uiFontMetrics + editorFontMetrics + monospacedFontMetrics
    )
  }

  override fun initialize(lifetime: Lifetime, session: RemoteControlSession) {
    // Runs only while a registry flag is on (default off); it sends a fresh full set and rebuilds
    // sentMetricsKeys from it.
    fun updateFontMetrics() {
      val stringKey = 10467010788163L.toInt()
      if (Registry.`is`(decryptString(175502730 - 12726, 175502730 - 22576, stringKey), false)) {
        val renderingProperties = getTextRenderingProperties()
        session.textRenderingProperties.set(renderingProperties)
        // Cleared before re-adding, so keys from an earlier configuration such as a removed
        // monitor scale can be requested again on demand.
        sentMetricsKeys.clear()
        for (metrics in renderingProperties.fontMetrics) {
          sentMetricsKeys.add(metrics.key)
        }
      }
    }

    val stringKey = 137866561842269L.toInt()
    // Ties the message bus connection and both registry listeners to the given lifetime.
    val disposable = lifetime.createNestedDisposable()

    // Display changes recompute the scales on the EDT, which in turn triggers a full capture
    // through the property.
    addDisplayChangeListener(lifetime) {
      UIUtil.invokeLaterIfNeeded {
        updateMonitorScales()
      }
    }

    // Fills the scales from the current screens before the property is advised.
    updateMonitorScales()

    monitorScales.advise(lifetime) {
      updateFontMetrics()
    }

    // Look-and-feel and editor color scheme changes both rerun the full capture, since either can
    // change fonts or hints.
    ApplicationManager.getApplication().messageBus.connect(disposable).apply {
      subscribe(LafManagerListener.TOPIC, LafManagerListener { updateFontMetrics() })
      subscribe(EditorColorsManager.TOPIC, EditorColorsListener { updateFontMetrics() })
    }

    // Changes to these two registry values rerun the capture on the EDT.
    Registry.get(decryptString(-1888381700, -1888377232, stringKey)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        AppUIUtil.invokeOnEdt { updateFontMetrics() }
      }
    }, disposable)

    Registry.get(decryptString(-1888381699, 1888375403, stringKey)).addListener(object : RegistryValueListener {
      override fun afterValueChanged(value: RegistryValue) {
        AppUIUtil.invokeOnEdt { updateFontMetrics() }
      }
    }, disposable)
  }

  /**
   * Gated on a registry flag; it maps the graphics font's family to a font type, ignores any other
   * family and builds the exact key for that font, scale and hint pair.
   */
  override fun onMisSizedTextRendering(session: RemoteControlSession, g: Graphics2D) {
    val stringKey = 62793937459297L.toInt()
    if (!Registry.`is`(decryptString(1515610307, 1515613541, stringKey), false)) return

    val font = g.font

    val fontType = when (font.family) {
      decryptString(1515610364, -1515602098, stringKey) -> FontType.UI
      decryptString(1515610366, -1515587271, stringKey) -> FontType.Editor
      decryptString(1515610365, 1515607639, stringKey) -> FontType.Monospaced
      else -> return
    }

    val key = FontMetricsKey(
      fontType,
      font.style,
      font.size2D,
      g.deviceConfiguration.defaultTransform.scaleX.toFloat(),
      g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING).textAntiAliasingHintToLx(),
      g.getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS).fractionalMetricsEnabled()
    )

    // Only the first key added to an empty set schedules a job, so keys A, B and A arriving before
    // it runs produce one job handling {A, B}; a duplicate returns early.
    val hadScheduledJob = scheduledMetricsKeys.isNotEmpty()
    if (!scheduledMetricsKeys.add(key)) return
    if (!hadScheduledJob) {
      SwingUtilities.invokeLater {
        sendMetricsIfNotYet(session, scheduledMetricsKeys)
        // Cleared after sending so the next mis-sized rendering schedules a new job.
        scheduledMetricsKeys.clear()
      }
    }
  }

  /**
   * Captures only keys not in sentMetricsKeys, marks them sent as it goes and fires the new
   * metrics in one event.
   */
  private fun sendMetricsIfNotYet(session: RemoteControlSession, keys: Collection<FontMetricsKey>) {
    val stringKey = 24345817309128L.toInt()

    val metrics = buildList {
      for (key in keys) {
        // The add returns false for a key already sent by the full set or an earlier batch; that
        // key is logged at debug and skipped.
        if (sentMetricsKeys.add(key)) {
          val font = when (key.fontType) {
            // Fonts are rebuilt from the key's style and size; editor fonts use the current
            // scheme's subfamilies.
            FontType.UI -> UIManager.getFont(decryptString(1942660944, -1942662263, stringKey)).deriveFont(key.style, key.fontSize)
            FontType.Editor -> EditorColorsManager.getInstance().globalScheme.fontPreferences.run {
              FontFamilyService.getFont(decryptString(1942660951, -1942667632, stringKey), regularSubFamily, boldSubFamily, key.style, key.fontSize)
            }
            FontType.Monospaced -> UIManager.getFont(decryptString(1942660947, -1942666821, stringKey)).deriveFont(key.style, key.fontSize)
          }

          // The transform and AWT hints are reconstructed from the key so the capture matches the
          // renderer's setup.
          val transform = key.monitorScale.toDouble().let { AffineTransform.getScaleInstance(it, it) }
          val aaMode = key.antiAliasing.toAwtHint()
          val fmMode = key.fractionalMetrics.fractionalMetricsAwtHint()
          captureMetrics(key.fontType, font, key.style, key.fontSize, transform, aaMode, fmMode).also {
            logger.info(decryptString(1942660946, 1942676569, stringKey) + key)
            add(it)
          }
        }
        else {
          logger.debug {
            decryptString(1942660957, 1942677027, stringKey) + key + decryptString(1942660956, -1942665929, stringKey)
          }
        }
      }
    }

    // Nothing is fired when every key was already sent.
    if (metrics.isNotEmpty()) {
      session.additionalFontMetrics.fire(metrics)
    }
  }

  /**
   * Keys whose metrics the session has received; replaced on each full capture.
   */
  private val sentMetricsKeys = mutableSetOf<FontMetricsKey>()
  /**
   * Keys waiting for the pending batch; an empty set means no job is scheduled.
   */
  private val scheduledMetricsKeys = mutableSetOf<FontMetricsKey>()

  /**
   * Scales by 1.1 and rounds to a whole size: 13 gives 14.3, which rounds to 14.
   */
  private fun aiPanelDefaultFontSize(baseUiFontSize: Float): Float =
    (baseUiFontSize * 1.1f).roundToInt().toFloat()

  /**
   * Six size and style pairs: the AI panel size, bold and plain at the base size, and plain at the
   * base size minus 1, 2 and 4.
   */
  private fun typicallyUsedFontVariants(baseUiFontSize: Float) = buildList {
    // AI panel font size
    add(Pair(aiPanelDefaultFontSize(baseUiFontSize), Font.PLAIN))

    // UI fonts
    add(Pair(baseUiFontSize, Font.BOLD))
    add(Pair(baseUiFontSize, Font.PLAIN))
    add(Pair(baseUiFontSize - 1, Font.PLAIN))
    add(Pair(baseUiFontSize - 2, Font.PLAIN))
    add(Pair(baseUiFontSize - 4, Font.PLAIN))
  }
}
