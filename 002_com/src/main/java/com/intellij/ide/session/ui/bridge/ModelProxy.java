package com.intellij.ide.session.ui.bridge;

import com.intellij.ide.codewithme.ui.ComponentContext2;

/** The session UI's model bus: the UI model bus of {@code com.intellij.ide.bridge}, bound to one UI model. */
class ModelProxy extends com.intellij.ide.bridge.ModelProxy {
  ModelProxy(long id, ComponentContext2 model) {
    super(id, model);
  }
}
