// Stand-in for the editor host's modality states (which dialogs must close before queued UI work runs): one state.
package com.intellij.openapi.application;

public final class ModalityState {
  private static final ModalityState DEFAULT = new ModalityState();

  private ModalityState() {
  }

  public static ModalityState defaultModalityState() {
    return DEFAULT;
  }

  public static ModalityState nonModal() {
    return DEFAULT;
  }

  public static ModalityState any() {
    return DEFAULT;
  }
}
