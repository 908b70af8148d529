// Stand-in for the editor host's typed keys of data that actions ask their context for.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
  private final String name;

  private DataKey(String name) {
    this.name = name;
  }

  public static <T> DataKey<T> create(String name) {
    return new DataKey<>(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }

  public T getData(DataContext context) {
    return context.getData(this);
  }
}
