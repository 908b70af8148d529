package com.intellij.ide.license;

/** A licence the account holds for a product; its fields are read through the member table. */
public interface LicensedAsset {
}
