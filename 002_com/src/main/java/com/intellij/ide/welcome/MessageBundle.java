package com.intellij.ide.welcome;

import com.intellij.ide.codewithme.Bundle;

/** The sharing panels' messages under the name the version panel uses: it hands on to {@link Bundle}. */
final class MessageBundle {
  private MessageBundle() {
  }

  static String message(long key, String bundleKey, short keyLow, Object... params) {
    return Bundle.message(key, bundleKey, keyLow, params);
  }
}
