package com.intellij.ide.codewithme.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The subscription tips' messages, from the "messages.TipsBundle" resource bundle (a missing key is shown as itself). */
final class TipsBundle {
  private TipsBundle() {
  }

  static String message(long key, String bundleKey, short keyLow, Object... params) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle("messages.TipsBundle").getString(bundleKey);
    }
    catch (MissingResourceException e) {
      pattern = bundleKey;
    }
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }
}
