package com.intellij.ide.licensing.ui;

/** The context a licence banner's action runs in, as published on the panel's model bus (read by id). */
public interface ActionContext {
}
