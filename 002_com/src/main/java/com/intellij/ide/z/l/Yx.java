package com.intellij.ide.z.l;

import java.io.IOException;

/** A malformed JSON document read by z1. */
public final class Yx extends IOException {
  public Yx(String message) {
    super(message);
  }
}
