// Stand-in for the editor host's unique name generator: a name already given gets a number appended.
package com.intellij.util.text;

import java.util.HashSet;
import java.util.Set;

public class UniqueNameGenerator {
  private final Set<String> names = new HashSet<>();

  public String generateUniqueName(String name) {
    String candidate = name;
    for (int i = 2; !names.add(candidate); i++) {
      candidate = name + i;
    }
    return candidate;
  }
}
