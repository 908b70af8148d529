// Stand-in for the editor host's action presentation: the text, enabled and visible state an update gives,
// and client properties under keys.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.util.Key;

import java.util.HashMap;
import java.util.Map;

public class Presentation {
  private String text;
  private boolean enabled = true;
  private boolean visible = true;
  private final Map<Key<?>, Object> clientProperties = new HashMap<>();

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @SuppressWarnings("unchecked")
  public <T> T getClientProperty(Key<T> key) {
    return (T)clientProperties.get(key);
  }

  public <T> void putClientProperty(Key<T> key, T value) {
    clientProperties.put(key, value);
  }
}
