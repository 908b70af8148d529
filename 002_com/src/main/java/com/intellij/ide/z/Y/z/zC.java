package com.intellij.ide.z.Y.z;

/** The state of a licence dialog page's action (whether it is active is read by id). */
public class zC {
}
