// Stand-in for the editor host's formatting helpers.
package com.intellij.openapi.util.text;

import java.time.Duration;

public final class Formats {
  private Formats() {
  }

  public static String formatDuration(Duration duration) {
    return duration.toMillis() + " ms";
  }
}
