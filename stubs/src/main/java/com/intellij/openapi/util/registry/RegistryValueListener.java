// Stand-in for the editor host's listener of a registry value's changes.
package com.intellij.openapi.util.registry;

public interface RegistryValueListener {
  void afterValueChanged(RegistryValue value);
}
