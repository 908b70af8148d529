/*
 * Declares a UI model bus keyed by TopicKey: listeners register on a topic, or derive a topic's
 * value from one or two others through a function, each returning a Subscription that removes it;
 * notifyListeners publishes a value and getValue reads a topic's value.
 */
package com.intellij.ide.bridge;

import com.intellij.ide.codewithme.ui.ComponentContext2;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/** A UI model bus: listeners and last values keyed by topic. */
@SuppressWarnings("rawtypes")
public interface ShareEvents {
  ComponentContext2 resolveModel(long id);

  Subscription addListener(long id, TopicKey key, Consumer listener);

  Subscription addPairListener(TopicKey key1, TopicKey key2, long id, Consumer listener);

  void notifyListeners(long id, TopicKey key, Object value);

  Object getValue(long id, TopicKey key, short idLow);

  Subscription addMappedListener(long id, TopicKey key, TopicKey dependsOn, Function dependencyValueMapper);

  Subscription addCombinedListener(long id, TopicKey key, TopicKey dependsOn1, TopicKey dependsOn2, BiFunction combiner);
}
