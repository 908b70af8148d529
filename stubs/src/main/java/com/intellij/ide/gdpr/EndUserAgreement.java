// Stand-in for the editor host's end-user agreement store: the text of the agreement per language, and the version
// the user accepted (this host shows no agreement, so no version is ever accepted: it stays unknown).
package com.intellij.ide.gdpr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EndUserAgreement {
  private static final Map<String, String> contents = new ConcurrentHashMap<>();

  private EndUserAgreement() {
  }

  public static Version getAcceptedVersion(String language) {
    return Version.UNKNOWN;
  }

  public static void updateContent(String language, String content) {
    contents.put(language, content);
  }
}
