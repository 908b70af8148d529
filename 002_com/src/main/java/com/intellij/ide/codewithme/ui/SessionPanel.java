package com.intellij.ide.codewithme.ui;

/** The part of the session dialog that shows one bound device (updated by id with the modal dialog's result). */
interface SessionPanel {
}
