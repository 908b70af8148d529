package com.intellij.ide.z.Y.z;

/** A change of a licence dialog step the flow hands on to the dialog (read by id). */
public class zu {
}
