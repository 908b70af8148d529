// Stand-in for the editor host's Disposer: a tree of disposables; disposing a parent disposes its children first.
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Disposer {
  private static final Map<Disposable, List<Disposable>> ourChildren = new IdentityHashMap<>();
  private static final Map<Disposable, Boolean> ourDisposed = new IdentityHashMap<>();

  private Disposer() {
  }

  public static Disposable newDisposable() {
    return () -> { };
  }

  public static synchronized void register(Disposable parent, Disposable child) {
    if (ourDisposed.containsKey(parent)) {
      throw new IllegalStateException("parent already disposed");
    }
    ourChildren.computeIfAbsent(parent, p -> new ArrayList<>()).add(child);
  }

  public static boolean isDisposed(Disposable disposable) {
    synchronized (Disposer.class) {
      return ourDisposed.containsKey(disposable);
    }
  }

  public static void dispose(Disposable disposable) {
    List<Disposable> children;
    synchronized (Disposer.class) {
      if (ourDisposed.put(disposable, Boolean.TRUE) != null) return;
      children = ourChildren.remove(disposable);
    }
    if (children != null) {
      for (int i = children.size() - 1; i >= 0; i--) dispose(children.get(i));
    }
    disposable.dispose();
  }
}
