package com.intellij.ide.consent;

import com.intellij.ide.codewithme.ui.ClientState;
import com.jetbrains.crypto.auth.ModelEvent;

import java.util.concurrent.CompletableFuture;

/**
 * A consent session with the account server as its panel sees it: the sign-in providers, the sign-in itself,
 * the state listeners and the listeners of the card shown. The panel calls some members by other names (the
 * default methods below).
 */
public interface ActionContext {
  CompletableFuture loadAsync(long scope, short rawflags);

  void updateItem(long scope, short rawflags, Payload listener);

  void handleEvent(long session, Payload listener);

  void addMessage(long evt, Message listener, short rawflags);

  void removeMessage(long key, Message listener);

  ClientState getState(long key);

  CardKind resolveTarget(long key);

  void dispatchMessages(long key);

  void applyModelEvent(long key, ModelEvent provider);

  void scheduleOpen(long key, boolean enabled, String name);

  default CompletableFuture fetchAuthProviders(long keyHigh, short keyLow) {
    return loadAsync(keyHigh, keyLow);
  }

  default void subscribe(long keyHigh, short keyLow, Payload listener) {
    updateItem(keyHigh, keyLow, listener);
  }

  default void addCardListener(long keyHigh, Message listener, short keyLow) {
    addMessage(keyHigh, listener, keyLow);
  }

  default void startAuthorization(long key, ModelEvent provider) {
    applyModelEvent(key, provider);
  }

  default void restart(long key, boolean enabled, String name) {
    scheduleOpen(key, enabled, name);
  }
}
