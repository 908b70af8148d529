package com.intellij.ide.license;

/** A client's node in a licensing session: its licensing component and state (read by id). */
public interface RemoteHandle {
}
