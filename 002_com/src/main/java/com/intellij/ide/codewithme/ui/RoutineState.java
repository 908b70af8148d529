package com.intellij.ide.codewithme.ui;

/** What the user settled in the session's modal dialog (read by id). */
interface RoutineState {
}
