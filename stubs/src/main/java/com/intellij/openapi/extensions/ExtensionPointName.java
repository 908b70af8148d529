// Stand-in for the editor host's extension points: a named list of the extensions registered to it.
package com.intellij.openapi.extensions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class ExtensionPointName<T> {
  private static final Map<String, List<Object>> EXTENSIONS = new ConcurrentHashMap<>();
  private final String name;

  public ExtensionPointName(String name) {
    this.name = name;
  }

  public static <T> ExtensionPointName<T> create(String name) {
    return new ExtensionPointName<>(name);
  }

  @SuppressWarnings("unchecked")
  public List<T> getExtensionList() {
    return (List<T>)EXTENSIONS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
  }

  /** Adds an extension, as the host does for each one a plug-in descriptor declares. */
  public void registerExtension(T extension) {
    EXTENSIONS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(extension);
  }

  /** The first extension that matches; an extension whose check throws is skipped. */
  public T findFirstSafe(Predicate<? super T> predicate) {
    for (T extension : getExtensionList()) {
      try {
        if (predicate.test(extension)) return extension;
      }
      catch (RuntimeException ignored) {
      }
    }
    return null;
  }
}
