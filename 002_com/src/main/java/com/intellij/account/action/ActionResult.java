package com.intellij.account.action;

/** The outcome of an account action as the licence panels read it (its members are read by id). */
public interface ActionResult {
}
