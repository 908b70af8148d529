package com.intellij.ide.consent.ui.model;

/** The card option the sharing settings panel is told to show (its kind is read by id). */
public interface CardOption {
}
