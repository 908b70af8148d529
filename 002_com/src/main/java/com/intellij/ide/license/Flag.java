package com.intellij.ide.license;

/**
 * The licensing service of the application: the owner of the licence sessions and their handlers.
 */
public abstract class Flag {
}
