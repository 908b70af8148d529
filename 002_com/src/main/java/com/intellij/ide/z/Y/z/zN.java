package com.intellij.ide.z.Y.z;

import java.util.concurrent.CompletionStage;

/** One option of the licence dialog's start page (its title and description are read by id); z() runs it. */
public interface zN {
  CompletionStage<?> z();
}
