// Stand-in for the editor host's undoable action: what it changed, and whether it is global to the project.
package com.intellij.openapi.command.undo;

public interface UndoableAction {
  DocumentReference[] getAffectedDocuments();

  boolean isGlobal();
}
