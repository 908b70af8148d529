package com.intellij.ide.bridge;

/** A registered listener of a UI model topic; unsubscribe removes it. */
@FunctionalInterface
public interface Subscription {
  void unsubscribe();
}
