package com.intellij.ide.z.Y;

/** Holds the request a licence dialog page has in flight (read and set by id). */
public class z8 {
}
