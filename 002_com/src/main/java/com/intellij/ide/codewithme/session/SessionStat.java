package com.intellij.ide.codewithme.session;

/** The running session of a subscription host, as found for its dialogs (read by id). */
public interface SessionStat {
}
