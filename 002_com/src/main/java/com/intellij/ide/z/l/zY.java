package com.intellij.ide.z.l;

/** A visitor of the values z1 reads from a JSON document (its callbacks are called by id). */
public abstract class zY {
}
