// Stand-in for the editor host's fluent iterable: skip, filter, find and first over a sequence.
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class JBIterable<E> implements Iterable<E> {
  private final List<E> items;

  protected JBIterable(List<E> items) {
    this.items = items;
  }

  /**
   * Copies the items at once, unlike the host's lazy iterable, so later changes to the source go
   * unseen.
   */
  public static <E> JBIterable<E> from(Iterable<? extends E> items) {
    List<E> list = new ArrayList<>();
    for (E item : items) list.add(item);
    return new JBIterable<>(list);
  }

  public JBIterable<E> skip(int count) {
    return new JBIterable<>(items.subList(Math.min(count, items.size()), items.size()));
  }

  public JBIterable<E> filter(Predicate<? super E> condition) {
    return new JBIterable<>(items.stream().filter(condition).toList());
  }

  public E find(Predicate<? super E> condition) {
    return filter(condition).first();
  }

  public E first() {
    return items.isEmpty() ? null : items.get(0);
  }

  @Override
  public Iterator<E> iterator() {
    return items.iterator();
  }
}
