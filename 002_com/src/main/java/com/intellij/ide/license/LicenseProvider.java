package com.intellij.ide.license;

/** The source of the licence state that the licence manager shows. */
public interface LicenseProvider {
}
