// Stand-in for the editor host's component container (application or project): holds the services that the
// plug-in descriptor registers, creating each one on first request, and the container's message bus.
package com.intellij.openapi.components;

import com.intellij.openapi.Disposable;
import com.intellij.util.messages.MessageBus;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ComponentManager implements Disposable, ComponentManagerEx {
  private final Map<Class<?>, Class<?>> implementations = new LinkedHashMap<>();
  private final Map<Class<?>, Object> instances = new LinkedHashMap<>();
  private final MessageBus messageBus = new MessageBus();

  /** Registers the class that serves requests for {@code service}; the host does this from the descriptor. */
  public void registerService(Class<?> service, Class<?> implementation) {
    implementations.put(service, implementation);
  }

  /** Registers a ready instance (the launcher and tests hand in instances the way the host would). */
  public <T> void registerServiceInstance(Class<T> service, T instance) {
    instances.put(service, instance);
  }

  /** The services registered with this container. */
  public Set<Class<?>> getRegisteredServices() {
    return implementations.keySet();
  }

  public synchronized <T> T getService(Class<T> service) {
    Object instance = instances.get(service);
    if (instance == null) {
      Class<?> implementation = implementations.get(service);
      if (implementation == null && service.isAnnotationPresent(Service.class)) implementation = service;  // a light service
      if (implementation == null) return null;
      instance = create(implementation);
      instances.put(service, instance);
    }
    return service.cast(instance);
  }

  /** Creates a class the way the host does: with this container as argument when it takes one. */
  public Object create(Class<?> type) {
    try {
      for (Constructor<?> constructor : type.getDeclaredConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        if (parameters.length == 1 && parameters[0].isInstance(this)) {
          constructor.setAccessible(true);
          return constructor.newInstance(this);
        }
      }
      Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    }
    catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + type.getName(), e);
    }
  }

  public MessageBus getMessageBus() {
    return messageBus;
  }

  public boolean isDisposed() {
    return messageBus.isDisposed();
  }

  @Override
  public void dispose() {
    for (Object instance : instances.values()) {
      if (instance instanceof Disposable) ((Disposable)instance).dispose();
    }
    messageBus.dispose();
  }
}
