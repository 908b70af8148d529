package com.intellij.ide.z.l;

/** A path into a JSON document, matched by the readers of z1 (its parts are reached by id). */
public final class z8 {
}
