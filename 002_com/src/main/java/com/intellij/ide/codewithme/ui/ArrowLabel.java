package com.intellij.ide.codewithme.ui;

import javax.swing.JLabel;

/** The arrow beside an expandable part of a panel: a label whose icon shows whether the part is open. */
public class ArrowLabel extends JLabel {
}
