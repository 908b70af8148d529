// Stand-in for the editor host's ordering weight of a settings page.
package com.intellij.openapi.options.ex;

public interface Weighted {
  int getWeight();
}
