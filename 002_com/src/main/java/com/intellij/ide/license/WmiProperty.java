package com.intellij.ide.license;

/** The properties of the Windows computer-system record that the machine identifier reads; its code reaches each by id. */
public enum WmiProperty {
}
