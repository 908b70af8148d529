package com.intellij.ide.codewithme.ui;

/** The settings a licensing dialog service works with (the client it names and its links; read by id). */
public interface LinkItem {
}
