// Stand-in for the editor host's action presentation: the text, description, icon, enabled and visible state an
// update gives, and client properties under keys; listeners hear each change of text, description, icon or client
// property (under the key's name).
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.util.Key;

import javax.swing.Icon;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

public class Presentation {
  private String text;
  private String description;
  private Icon icon;
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private boolean enabled = true;
  private boolean visible = true;
  private final Map<Key<?>, Object> clientProperties = new HashMap<>();

  public String getText() {
    return text;
  }

  public void setText(String text) {
    String old = this.text;
    this.text = text;
    changes.firePropertyChange("text", old, text);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    String old = this.description;
    this.description = description;
    changes.firePropertyChange("description", old, description);
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    Icon old = this.icon;
    this.icon = icon;
    changes.firePropertyChange("icon", old, icon);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    changes.addPropertyChangeListener(listener);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Unlike the host's Presentation, which tells its listeners when enabled changes, this stub
   * fires no change event.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabledAndVisible() {
    return enabled && visible;
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Also fires no change event here, unlike the host's class.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @SuppressWarnings("unchecked")
  public <T> T getClientProperty(Key<T> key) {
    return (T)clientProperties.get(key);
  }

  public <T> void putClientProperty(Key<T> key, T value) {
    Object old = clientProperties.put(key, value);
    changes.firePropertyChange(key.toString(), old, value);
  }
}
