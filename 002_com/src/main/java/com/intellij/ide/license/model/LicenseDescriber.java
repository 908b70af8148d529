package com.intellij.ide.license.model;

/** Turns a licence's details into the text that tells its kind (trial, free, standard); used through the member table. */
public final class LicenseDescriber {
}
