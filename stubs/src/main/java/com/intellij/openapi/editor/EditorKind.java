// Stand-in for the editor host's kinds of editors.
package com.intellij.openapi.editor;

public enum EditorKind {
  UNTYPED, MAIN_EDITOR, DIFF
}
