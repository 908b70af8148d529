// Stand-in for the editor host's data-sharing consent: identified by its id.
package com.intellij.ide.gdpr;

public final class Consent {
  private final String id;

  public Consent(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
