package com.intellij.ide.z.Y.z;

/** The model of the licence dialog's start page: its message and the options offered (listened to by id). */
public class Z {
}
