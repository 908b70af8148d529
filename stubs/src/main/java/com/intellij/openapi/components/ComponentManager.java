// Stand-in for the editor host's component container (application or project): holds the services that the
// plug-in descriptor registers, creating each one on first request, and the container's message bus and coroutine scope.
package com.intellij.openapi.components;

import com.intellij.openapi.Disposable;
import com.intellij.util.messages.MessageBus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ComponentManager implements Disposable, ComponentManagerEx {
  private final Map<Class<?>, Class<?>> implementations = new LinkedHashMap<>();
  private final Map<Class<?>, Object> instances = new LinkedHashMap<>();
  private final MessageBus messageBus = new MessageBus();
  private CoroutineScope coroutineScope;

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

  /** Creates a class the way the host does: with this container and its coroutine scope as arguments when it takes them. */
  public Object create(Class<?> type) {
    try {
      for (Constructor<?> constructor : type.getDeclaredConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
          arguments[i] = parameters[i].isInstance(this) ? this : parameters[i] == CoroutineScope.class ? getCoroutineScope() : null;
        }
        if (parameters.length > 0 && !Arrays.asList(arguments).contains(null)) {
          constructor.setAccessible(true);
          return constructor.newInstance(arguments);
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

  /** The scope the host hands to the services it creates; it is cancelled when the container is disposed. */
  private synchronized CoroutineScope getCoroutineScope() {
    if (coroutineScope == null) coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    return coroutineScope;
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
      if (instance instanceof Disposable disposable) disposable.dispose();
    }
    messageBus.dispose();
    if (coroutineScope != null) CoroutineScopeKt.cancel(coroutineScope, null);
  }
}
