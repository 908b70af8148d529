package com.intellij.ide.session.ui.bridge;

/** Marks a model bus that the session UI bridge serves. */
interface BridgeComponent {
}
