package com.intellij.ide.consent;

import com.intellij.ide.gdpr.Consent;

/** The data-sharing consent the consent panel offers along with the sign-in: the feedback consent, if any. */
final class ConsentSupport {
  private ConsentSupport() {
  }

  static Consent getConsent(long key) {
    return ConsentDialogs.findFeedbackConsent(key);
  }
}
