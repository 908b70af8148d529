package com.intellij.ide.z.Y.z;

/** The licence dialog's trial step (its parts are read by id). */
public interface w extends Y {
}
