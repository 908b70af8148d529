package com.intellij.ide.codewithme.ui;

/** The detail text a licence panel shows under its list; read through the member table. */
public interface DetailText {
}
