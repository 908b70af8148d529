package com.intellij.ide.license.dialogs;

/**
 * The licensing owner a dialog bridge serves: its registry of handlers per client is read by id.
 */
public class RemoteOwner {
}
