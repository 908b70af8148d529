package com.intellij.ide.bridge;

import com.intellij.ide.codewithme.ui.ComponentContext2;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The model bus of one UI row: the model it belongs to, values published and read by topic, and listeners of a
 * topic, of two topics, or of a topic derived from one or two others. The banner panels call some members by other
 * names (the default methods below).
 */
@SuppressWarnings("rawtypes")
public interface ItemConsumerRow {
  ComponentContext2 invokeAction(long token);

  void dispatchVoid(long token, TopicKey topic, Object value);

  Object callForValue(long token, TopicKey topic, short tokenLow);

  Subscription createWithFunction(long token, TopicKey topic, TopicKey replyTopic, Function function);

  Subscription createWithBiFunction(long token, TopicKey topic, TopicKey secondTopic, TopicKey replyTopic, BiFunction function);

  Subscription createWithConsumer(long token, TopicKey topic, Consumer consumer);

  Subscription createPairWithConsumer(TopicKey topic, TopicKey secondTopic, long token, Consumer consumer);

  default Subscription subscribe(TopicKey topic, TopicKey secondTopic, long token, Consumer consumer) {
    return createPairWithConsumer(topic, secondTopic, token, consumer);
  }

  default Object get(long token, TopicKey topic, short tokenLow) {
    return callForValue(token, topic, tokenLow);
  }

  default void set(long token, TopicKey topic, Object value) {
    dispatchVoid(token, topic, value);
  }
}
