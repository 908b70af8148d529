package com.intellij.ide.codewithme;

/** What the user chose in a licensing choice dialog (its values are read by id). */
public interface ChoiceResult {
}
