// Stand-in for the editor host's editor implementation and its Swing component. The host's layout machinery
// is not here: a subclass says how shown positions and points map to the text, where its caret and selection are,
// and when it is disposed.
package com.intellij.openapi.editor.impl;

import com.intellij.openapi.editor.CaretModel;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.LogicalPosition;
import com.intellij.openapi.editor.SelectionModel;
import com.intellij.openapi.editor.VisualPosition;
import com.intellij.openapi.util.UserDataHolderBase;

import com.intellij.openapi.editor.EditorKind;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import java.awt.BorderLayout;
import java.awt.Point;

public abstract class EditorImpl extends UserDataHolderBase implements Editor {
  private final Document document;
  private final EditorKind editorKind;
  private final JScrollPane scrollPane = new JScrollPane();
  private final JPanel component = new JPanel(new BorderLayout());
  private boolean paintingSuppressed;

  protected EditorImpl(Document document) {
    this(document, EditorKind.MAIN_EDITOR);
  }

  protected EditorImpl(Document document, EditorKind editorKind) {
    this.document = document;
    this.editorKind = editorKind;
    component.add(scrollPane, BorderLayout.CENTER);
  }

  public EditorKind getEditorKind() {
    return editorKind;
  }

  /** The editor's whole component: its scroll pane and what surrounds it. */
  public JComponent getComponent() {
    return component;
  }

  public JScrollPane getScrollPane() {
    return scrollPane;
  }

  public void suppressPainting(boolean suppress) {
    paintingSuppressed = suppress;
  }

  @Override
  public Document getDocument() {
    return document;
  }

  public abstract LogicalPosition visualToLogicalPosition(VisualPosition position);

  public abstract LogicalPosition xyToLogicalPosition(Point point);

  public abstract CaretModel getCaretModel();

  public abstract SelectionModel getSelectionModel();
}
