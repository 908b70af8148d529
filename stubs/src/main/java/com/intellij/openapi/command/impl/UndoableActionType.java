// Stand-in for the editor host's kinds of undoable actions.
package com.intellij.openapi.command.impl;

public enum UndoableActionType { START_MARK, FINISH_MARK, EDITOR_CHANGE, NON_UNDOABLE, OTHER }
