// Stand-in for the editor host's data-sharing consent: identified by its id, accepted or not.
package com.intellij.ide.gdpr;

public final class Consent {
  private final String id;
  private final boolean accepted;

  public Consent(String id) {
    this(id, false);
  }

  private Consent(String id, boolean accepted) {
    this.id = id;
    this.accepted = accepted;
  }

  /** The same consent, accepted or not. */
  public Consent derive(boolean accepted) {
    return new Consent(id, accepted);
  }

  public String getId() {
    return id;
  }
}
