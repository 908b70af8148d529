package com.jetbrains.rdserver

import com.intellij.ui.SimpleTextAttributes
import com.jetbrains.rd.ide.model.RdRichAttributedText

/** This text as the protocol's rich text (plain, without attributes). */
fun String.toRichAttributedText(): RdRichAttributedText = RdRichAttributedText(this)

/** This text as the protocol's rich text; the stand-in's rich text keeps no attributes. */
fun String.toRichText(attributes: SimpleTextAttributes): RdRichAttributedText = RdRichAttributedText(this)
