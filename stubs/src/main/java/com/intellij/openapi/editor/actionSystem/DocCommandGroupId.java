// Stand-in for the editor host's command group of typing in one document (here only its type is asked).
package com.intellij.openapi.editor.actionSystem;

public final class DocCommandGroupId {
  private DocCommandGroupId() {
  }
}
