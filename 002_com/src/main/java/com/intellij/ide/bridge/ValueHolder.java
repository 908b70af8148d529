package com.intellij.ide.bridge;

/** The last value published on a topic (which may be null). */
public final class ValueHolder<T> {
  public final T value;

  public ValueHolder(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }
}
