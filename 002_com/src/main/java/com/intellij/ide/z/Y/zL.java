package com.intellij.ide.z.Y;

/** The licence dialog a page is shown in, handed to its pages (read by id). */
public class zL {
}
