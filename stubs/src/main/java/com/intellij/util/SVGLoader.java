// Stand-in for the editor host's SVG loader. No SVG renderer is available here: the image is read with ImageIO
// (PNG, GIF, JPEG ...) and an SVG document gives an IOException, as a broken image does in the host.
package com.intellij.util;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import javax.imageio.ImageIO;

public final class SVGLoader {
  private SVGLoader() {
  }

  public static Image load(InputStream stream, float scale) throws IOException {
    Image image = ImageIO.read(stream);
    if (image == null) throw new IOException("cannot decode the image");
    return image;
  }

  public static Image load(URL url, float scale) throws IOException {
    try (InputStream stream = url.openStream()) {
      return load(stream, scale);
    }
  }
}
