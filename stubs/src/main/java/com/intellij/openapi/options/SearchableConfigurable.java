// Stand-in for the editor host's settings page with an id (found by it in the settings tree).
package com.intellij.openapi.options;

public interface SearchableConfigurable extends Configurable {
  String getId();
}
