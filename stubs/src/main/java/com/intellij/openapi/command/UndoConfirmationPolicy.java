// Stand-in for the editor host's choice whether undoing a command asks for confirmation.
package com.intellij.openapi.command;

public enum UndoConfirmationPolicy { DEFAULT, REQUEST_CONFIRMATION, DO_NOT_REQUEST_CONFIRMATION }
