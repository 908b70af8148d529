package com.intellij.account.result;

/** The outcome of an account or licence action as the dialogs read it (its members are read by id). */
public interface ActionResult {
}
