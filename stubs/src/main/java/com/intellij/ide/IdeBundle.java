// Stand-in for the editor host's message bundle: messages come from the "messages.IdeBundle" resource bundle on
// the class path; a key it does not hold is shown as the key itself, with the parameters formatted into it.
package com.intellij.ide;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class IdeBundle {
  private IdeBundle() {
  }

  public static String message(String key, Object... params) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle("messages.IdeBundle").getString(key);
    }
    catch (MissingResourceException e) {
      pattern = key;
    }
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }
}
