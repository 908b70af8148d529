// Stand-in for the protocol's generated text and icon models.
package com.jetbrains.rd.ide.model

data class RdRichAttributedText(val text: String)

/** An icon as a client can draw it: here its image as PNG bytes and its size. */
class IconModel(val width: Int, val height: Int, val png: ByteArray)
