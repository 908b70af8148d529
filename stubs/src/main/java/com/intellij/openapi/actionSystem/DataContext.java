// Stand-in for the editor host's data context of an action: the data its place offers, by key.
package com.intellij.openapi.actionSystem;

public interface DataContext {
  <T> T getData(DataKey<T> key);
}
