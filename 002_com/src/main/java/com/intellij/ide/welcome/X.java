package com.intellij.ide.welcome;

import com.intellij.ui.components.JBPanel;

/** A page shown in the licence dialog's frame (made by a factory reached by id). */
abstract class X extends JBPanel<X> {
}
