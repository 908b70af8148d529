// Stand-in for the editor host's processor interface (false stops the processing).
package com.intellij.util;

@FunctionalInterface
public interface Processor<T> {
  boolean process(T t);
}
