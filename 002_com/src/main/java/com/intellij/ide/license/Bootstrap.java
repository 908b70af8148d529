package com.intellij.ide.license;

/** The licensing owner's start-up marker: made once when the owner is created and kept where the owner reads it. */
public class Bootstrap {
}
