package com.intellij.ide.z.Y.z;

import java.util.concurrent.CompletionStage;

/**
 * What the licence dialog's steps ask of the flow that owns them: go on from the product step (f), the key step (l)
 * or the trial step (J), finishing when done, and open the page of a licence link (d).
 */
public interface zj {
  CompletionStage<Void> f();

  CompletionStage<Void> l();

  CompletionStage<Void> J();

  void d(long key, short id);
}
