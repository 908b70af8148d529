package com.intellij.ide.welcome;

/** A titled section or card of a sharing or licence panel, made by a factory reached by id. */
public class ContentPanel extends AlternateComponent {
}
