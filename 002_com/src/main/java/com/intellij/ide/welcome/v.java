package com.intellij.ide.welcome;

/** A frame page that can be flagged as shown in the frame (the flag is set by id). */
abstract class v extends X {
}
