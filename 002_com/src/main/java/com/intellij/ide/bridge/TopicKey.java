package com.intellij.ide.bridge;

/** The key of one topic of a UI model bus: values of type T are published and listened to under it. */
public final class TopicKey<T> {
  private final String name;

  public TopicKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
