package com.intellij.ide.consent;

/** A consent state the account holder hands out, read through the member table. */
public final class Flag {
}
