// Stand-in for the editor host's status bar of a project window.
package com.intellij.openapi.wm;

public interface StatusBar {
}
