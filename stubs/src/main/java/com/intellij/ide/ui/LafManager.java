// Stand-in for the editor host's look-and-feel manager (here only the source named by a change).
package com.intellij.ide.ui;

public abstract class LafManager {
}
