// Stand-in for the runtime's font metrics API (part of JBR): the metrics of a font in a rendering context and
// the advance of one code point, here measured with the JDK's own font layout.
package com.jetbrains;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;

public final class FontMetricsAccessor {
  public FontMetrics getMetrics(Font font, FontRenderContext context) {
    return new FontMetrics(font) {
      @Override
      public FontRenderContext getFontRenderContext() {
        return context;
      }
    };
  }

  public float codePointWidth(FontMetrics metrics, int codePoint) {
    String text = new String(Character.toChars(codePoint));
    return (float)metrics.getFont().getStringBounds(text, metrics.getFontRenderContext()).getWidth();
  }
}
