package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.LxTextAntialiasing
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** The kind of font a text is drawn with. */
enum class FontType { UI, Editor, Monospaced }

/** Which font metrics: the font, its style and size, the monitor scale and the text rendering hints. */
data class FontMetricsKey(
  val fontType: FontType,
  val style: Int,
  val fontSize: Float,
  val monitorScale: Float,
  val antiAliasing: LxTextAntialiasing,
  val fractionalMetrics: Boolean
)

/** The advances of the ASCII characters (0..127), of a CJK ideograph and of a Hangul syllable. */
class CharacterAdvances(val asciiWidths: FloatArray, val cjkWidth: Float, val hangulWidth: Float)

/** The metrics the client measures for a font, so the host lays out text as the client draws it. */
class FontMetrics(val key: FontMetricsKey, val advances: CharacterAdvances)

/** How the client renders text (antialiasing and fractional metrics of the UI and the editor) and its font metrics. */
class RemoteTextRenderingProperties(
  val uiAntialiasing: LxTextAntialiasing,
  val uiFractionalMetrics: Boolean,
  val editorAntialiasing: LxTextAntialiasing,
  val editorFractionalMetrics: Boolean,
  val fontMetrics: List<FontMetrics>
)

/** The model of a session in which a client controls the host: the client's text rendering and further metrics it sends. */
class RemoteControlSession {
  val textRenderingProperties = Property<RemoteTextRenderingProperties?>(null)
  val additionalFontMetrics = Signal<List<FontMetrics>>()
}
