// Stand-in for the editor host's language console: a console view with an input editor under its output.
package com.intellij.execution.console;

import com.intellij.execution.impl.ConsoleViewImpl;
import com.intellij.openapi.editor.Editor;

public class LanguageConsoleImpl extends ConsoleViewImpl {
  private final Editor consoleEditor;

  public LanguageConsoleImpl(Editor historyEditor, Editor consoleEditor) {
    super(historyEditor);
    this.consoleEditor = consoleEditor;
  }

  public Editor getConsoleEditor() {
    return consoleEditor;
  }
}
