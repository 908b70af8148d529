// Stand-in for the editor host's Disposable: something that releases what it holds when disposed.
package com.intellij.openapi;

public interface Disposable {
  void dispose();
}
