// Stand-in for the editor host's data manager: the data context of a Swing component answers a key from the
// nearest component (itself or a parent) that holds data under that key as a client property.
package com.intellij.ide;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.DataKey;

import javax.swing.JComponent;
import java.awt.Component;

public final class DataManager {
  private static final DataManager INSTANCE = new DataManager();

  public static DataManager getInstance() {
    return INSTANCE;
  }

  public DataContext getDataContext(Component component) {
    return new DataContext() {
      @SuppressWarnings("unchecked")
      @Override
      public <T> T getData(DataKey<T> key) {
        for (Component c = component; c != null; c = c.getParent()) {
          if (c instanceof JComponent jc && jc.getClientProperty(key) != null) return (T)jc.getClientProperty(key);
        }
        return null;
      }
    };
  }
}
