package com.intellij.ide.codewithme.ui;

/** A section of a licence panel that its rows are added to. */
public interface Panel2 {
}
