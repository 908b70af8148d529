package com.jetbrains.rdserver

import com.jetbrains.rd.ide.model.RdRichAttributedText

/** This text as the protocol's rich text (plain, without attributes). */
fun String.toRichAttributedText(): RdRichAttributedText = RdRichAttributedText(this)
