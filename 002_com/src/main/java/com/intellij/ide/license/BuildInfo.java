package com.intellij.ide.license;

/** A licence ticket issued by the licence server. */
public class BuildInfo {
}
