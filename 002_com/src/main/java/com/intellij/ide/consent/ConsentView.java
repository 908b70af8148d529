package com.intellij.ide.consent;

import com.intellij.ide.gdpr.Consent;
import com.intellij.ide.gdpr.ConsentOptions;

import java.util.List;

import javax.swing.JCheckBox;

/** The data-sharing consent offered on the consent panel's last card: a check box; applying it saves the choice. */
final class ConsentView extends JCheckBox {
  private final Consent consent;

  ConsentView(long key, Consent consent) {
    super(consent.getId());
    this.consent = consent;
  }

  void apply(long key) {
    ConsentOptions.getInstance().setConsents(List.of(consent.derive(isSelected())));
  }
}
