package com.intellij.ide.remote.handler;

/** Where the handlers of a UI model run: for the model of the local UI, or of a remote one. */
public enum HandlerScope {
  LOCAL, REMOTE
}
