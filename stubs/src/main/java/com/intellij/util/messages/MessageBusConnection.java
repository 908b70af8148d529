// Stand-in for the editor host's message bus connection: the subscriptions of one subscriber, dropped together.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps topic and listener pairs, matched by topic identity; dispose drops them all and removes
 * this connection from its bus.
 */
public class MessageBusConnection implements Disposable {
  private final MessageBus bus;
  private final List<Object[]> subscriptions = new CopyOnWriteArrayList<>();

  MessageBusConnection(MessageBus bus) {
    this.bus = bus;
  }

  public <L> void subscribe(Topic<L> topic, L listener) {
    subscriptions.add(new Object[]{topic, listener});
  }

  List<Object> listeners(Topic<?> topic) {
    List<Object> result = new ArrayList<>();
    for (Object[] subscription : subscriptions) {
      if (subscription[0] == topic) result.add(subscription[1]);
    }
    return result;
  }

  public void disconnect() {
    dispose();
  }

  @Override
  public void dispose() {
    subscriptions.clear();
    bus.connections.remove(this);
  }
}
