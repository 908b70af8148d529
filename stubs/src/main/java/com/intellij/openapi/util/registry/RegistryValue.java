// Stand-in for the editor host's registry value: the system property of the key, read as a flag, number or colour;
// listeners of a key are kept until their disposable is disposed (nothing here changes a key while the host runs).
package com.intellij.openapi.util.registry;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistryValue {
  private static final Map<String, List<RegistryValueListener>> listeners = new ConcurrentHashMap<>();
  private final String key;

  public RegistryValue(String key) {
    this.key = key;
  }

  public boolean asBoolean() {
    return Boolean.parseBoolean(System.getProperty(key));
  }

  public int asInteger() {
    return Integer.getInteger(key, 0);
  }

  /** A colour written as "r,g,b", or [defaultValue] when the key is unset. */
  public Color asColor(Color defaultValue) {
    String value = System.getProperty(key);
    if (value == null) return defaultValue;
    String[] parts = value.split(",");
    return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }

  public void addListener(RegistryValueListener listener, Disposable parentDisposable) {
    List<RegistryValueListener> keyListeners = listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    keyListeners.add(listener);
    Disposer.register(parentDisposable, () -> keyListeners.remove(listener));
  }
}
