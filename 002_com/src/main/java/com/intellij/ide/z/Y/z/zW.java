package com.intellij.ide.z.Y.z;

/** The model of the licence dialog's frame: the back action and the step shown, listened to by id. */
public class zW {
}
