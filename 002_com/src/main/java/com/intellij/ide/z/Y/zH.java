package com.intellij.ide.z.Y;

/** The host of the licence dialog's frame: the window it is shown in (read by id). */
public class zH {
}
