package com.intellij.ide.license;

/** The licence state shown by the notifier. */
public interface LicenseState {
}
