// Stand-in for the editor host's caret model of an editor: where the caret is in the text.
package com.intellij.openapi.editor;

public interface CaretModel {
  int getOffset();
}
