package com.jetbrains.rdclient.ui

/**
 * Turns the attributed parts that the backend marks in rich text, `<attr name="KEY">text</attr>`, into HTML
 * spans of that style class, so that the client's stylesheet colours them.
 */
object RichTextHtmlUtils {
  private val attributedPart = Regex("""<attr name="([^"]*)">(.*?)</attr>""", RegexOption.DOT_MATCHES_ALL)

  fun highlightAttributedParts(html: String): String =
    attributedPart.replace(html) { "<span class=\"${it.groupValues[1]}\">${it.groupValues[2]}</span>" }
}
