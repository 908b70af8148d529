package com.intellij.ide.z.Y.z;

/** A detail attached to a report of the licence dialog flow (passed by id). */
public class E {
}
