// Stand-in for the editor host's message bus: a publisher for a topic calls every listener that a live
// connection subscribed to that topic, in subscription order, on the caller's thread.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus implements Disposable {
  final List<MessageBusConnection> connections = new CopyOnWriteArrayList<>();
  private volatile boolean disposed;

  public MessageBusConnection connect() {
    MessageBusConnection connection = new MessageBusConnection(this);
    connections.add(connection);
    return connection;
  }

  /** A connection that ends when {@code parent} is disposed (the parent must be registered with Disposer). */
  public MessageBusConnection connect(Disposable parent) {
    MessageBusConnection connection = connect();
    com.intellij.openapi.util.Disposer.register(parent, connection);
    return connection;
  }

  @SuppressWarnings("unchecked")
  public <L> L syncPublisher(Topic<L> topic) {
    Class<L> type = topic.getListenerClass();
    return (L)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
      if (method.getDeclaringClass() == Object.class) {
        return method.invoke(this, args);
      }
      for (MessageBusConnection connection : connections) {
        for (Object listener : connection.listeners(topic)) {
          try {
            method.invoke(listener, args);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      return null;
    });
  }

  public boolean isDisposed() {
    return disposed;
  }

  @Override
  public void dispose() {
    disposed = true;
    connections.clear();
  }
}
