// Stand-in for the protocol framework's conversion of Swing icons into icon models and back.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import javax.swing.Icon
import javax.swing.ImageIcon

/**
 * Paints the icon onto an ARGB image at least one pixel on each side, and keeps it as PNG bytes.
 */
fun Icon.toModel(): IconModel {
  val image = BufferedImage(iconWidth.coerceAtLeast(1), iconHeight.coerceAtLeast(1), BufferedImage.TYPE_INT_ARGB)
  val graphics = image.createGraphics()
  try {
    paintIcon(null, graphics, 0, 0)
  }
  finally {
    graphics.dispose()
  }
  val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
  return IconModel(iconWidth, iconHeight, png)
}

fun IconModel.fromModel(): Icon = ImageIcon(ImageIO.read(png.inputStream()))
