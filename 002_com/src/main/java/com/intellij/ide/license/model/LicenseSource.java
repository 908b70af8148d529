package com.intellij.ide.license.model;

/** Where an account's licences come from; its list is read through the member table. */
public interface LicenseSource {
}
