package com.intellij.ide.z.Y;

/** An event of a licence dialog step the flow answers (read by id). */
public class zE {
}
