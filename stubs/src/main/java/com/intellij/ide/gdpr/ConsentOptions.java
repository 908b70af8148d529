// Stand-in for the editor host's consent options. The host downloads the consents it offers; nothing is
// downloaded here, so it knows none but those the user has set. The early-access feedback consent has the id "eap".
package com.intellij.ide.gdpr;

import com.intellij.openapi.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class ConsentOptions {
  private static final ConsentOptions INSTANCE = new ConsentOptions();
  private final List<Consent> consents = new CopyOnWriteArrayList<>();

  public static ConsentOptions getInstance() {
    return INSTANCE;
  }

  public static Predicate<Consent> condEAPFeedbackConsent() {
    return consent -> "eap".equals(consent.getId());
  }

  /** The known consents the filter accepts, and whether the user must confirm them again. */
  public Pair<List<Consent>, Boolean> getConsents(Predicate<Consent> filter) {
    return new Pair<>(consents.stream().filter(filter).toList(), false);
  }

  /** Saves the user's choices: each replaces the consent with its id. */
  public void setConsents(Collection<Consent> choices) {
    for (Consent choice : choices) {
      consents.removeIf(known -> known.getId().equals(choice.getId()));
      consents.add(choice);
    }
  }
}
