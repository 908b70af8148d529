// Stand-in for the editor host's selection model of an editor: selects a range of the text.
package com.intellij.openapi.editor;

public interface SelectionModel {
  void setSelection(int startOffset, int endOffset);
}
