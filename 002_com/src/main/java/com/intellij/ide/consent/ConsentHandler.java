package com.intellij.ide.consent;

/** The account's consent holder, reached and read through the member table. */
public interface ConsentHandler {
}
