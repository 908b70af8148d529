package com.intellij.ide.welcome;

import com.intellij.ui.components.JBPanel;

/** A titled section or card of a sharing panel, under the name the version panel uses; every ContentPanel is one. */
class AlternateComponent extends JBPanel<AlternateComponent> {
}
