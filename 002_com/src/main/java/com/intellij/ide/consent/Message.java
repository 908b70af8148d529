package com.intellij.ide.consent;

/** Listens to which card of the consent panel is to be shown. */
@FunctionalInterface
public interface Message {
  void cardChanged(CardKind card);
}
