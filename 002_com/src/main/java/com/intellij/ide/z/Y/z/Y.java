package com.intellij.ide.z.Y.z;

/** One step of the licence dialog (a page model; its parts are read by id). */
public interface Y {
}
