package com.intellij.ide.codewithme;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The sharing panels' messages, from the "messages.SharingBundle" resource bundle (a missing key is shown as itself). */
public final class Bundle {
  private Bundle() {
  }

  public static String message(long key, String bundleKey, short keyLow, Object... params) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle("messages.SharingBundle").getString(bundleKey);
    }
    catch (MissingResourceException e) {
      pattern = bundleKey;
    }
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }
}
