package com.intellij.ide.remote.session;

/** A client of a remote session, as the licensing owner sees it: its plug-in id is read by id. */
public interface ClientHandle {
}
