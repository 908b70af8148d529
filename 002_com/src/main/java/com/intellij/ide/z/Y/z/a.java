package com.intellij.ide.z.Y.z;

/** One product or plan listed on the licence dialog's product page (its parts are read by id). */
public class a {
}
