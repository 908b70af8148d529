// Stand-in for the editor host's documents (the text of a file being edited).
package com.intellij.openapi.editor;

public interface Document {
}
