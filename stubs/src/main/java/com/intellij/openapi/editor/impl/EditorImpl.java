// Stand-in for the editor host's editor implementation and its Swing component. The host's layout machinery
// is not here: a subclass says how shown positions and points map to the text, and when it is disposed.
package com.intellij.openapi.editor.impl;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.LogicalPosition;
import com.intellij.openapi.editor.VisualPosition;
import com.intellij.openapi.util.UserDataHolderBase;

import java.awt.Point;

public abstract class EditorImpl extends UserDataHolderBase implements Editor {
  private final Document document;

  protected EditorImpl(Document document) {
    this.document = document;
  }

  @Override
  public Document getDocument() {
    return document;
  }

  public abstract LogicalPosition visualToLogicalPosition(VisualPosition position);

  public abstract LogicalPosition xyToLogicalPosition(Point point);
}
