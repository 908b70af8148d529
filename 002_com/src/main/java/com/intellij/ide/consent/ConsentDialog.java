/*
 * Builds a modal dialog whose centre shows the module name on top and, when a consent is given,
 * that consent's id below it.
 */
package com.intellij.ide.consent;

import com.intellij.ide.gdpr.Consent;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Asks the user, for the named module, to accept a data-sharing consent (OK accepts it). */
final class ConsentDialog extends DialogWrapper {
  private final String moduleName;
  private final Consent consent;

  ConsentDialog(String moduleName, long key, Consent consent) {
    super(true);
    this.moduleName = moduleName;
    this.consent = consent;
    // init() runs last because it builds the centre panel from the fields set above.
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(moduleName), BorderLayout.NORTH);
    // A null consent leaves the centre area empty.
    if (consent != null) panel.add(new JLabel(consent.getId()), BorderLayout.CENTER);
    return panel;
  }
}
