package com.intellij.ide.remote.handler;

/** Forwards the topic reads, writes and subscriptions of one kind of UI row (the handlers are fields read by id). */
public interface Handler {
}
