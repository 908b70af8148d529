// Stand-in for the editor host's file editors (a tab showing a file).
package com.intellij.openapi.fileEditor;

public interface FileEditor {
}
