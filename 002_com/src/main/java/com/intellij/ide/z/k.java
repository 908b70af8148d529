package com.intellij.ide.z;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The licence dialog's messages, from the "messages.LicenseDialogBundle" resource bundle (a missing key is shown as itself). */
public final class k {
  private k() {
  }

  public static String z(long key, String bundleKey, short keyLow, Object... params) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle("messages.LicenseDialogBundle").getString(bundleKey);
    }
    catch (MissingResourceException e) {
      pattern = bundleKey;
    }
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }
}
