package com.intellij.ide.z.Y.z;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

/** An option of the licence dialog's start page with its title and description; z() runs its action. */
final class zI implements zN {
  private final Supplier<CompletionStage<Void>> action;
  private final String title;
  private final String description;

  zI(Supplier<CompletionStage<Void>> action, String title, String description) {
    this.action = action;
    this.title = title;
    this.description = description;
  }

  @Override
  public CompletionStage<?> z() {
    return action.get();
  }
}
