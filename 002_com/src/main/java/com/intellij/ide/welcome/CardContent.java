package com.intellij.ide.welcome;

/** The content of a card of the project access panel (whether it is enabled is set by id). */
interface CardContent {
}
