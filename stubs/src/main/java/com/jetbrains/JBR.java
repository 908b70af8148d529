// Stand-in for the runtime's extension API entry point (JBR): here only its font metrics accessor.
package com.jetbrains;

public final class JBR {
  private static final FontMetricsAccessor fontMetricsAccessor = new FontMetricsAccessor();

  private JBR() {
  }

  public static FontMetricsAccessor getFontMetricsAccessor() {
    return fontMetricsAccessor;
  }
}
